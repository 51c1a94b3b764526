/*
 * Checks ParagraphLayoutCache's line lookup, its layout reuse and its reset when a new Paragraph
 * is set. It also checks that the Unicode-script switch table marks only the helper's target
 * script.
 */
package com.android.launcher3

import org.junit.Assert.*
import org.junit.Test

class TextJobsTest {

    @Test
    fun paragraphCacheLaysOutCachesAndResetsOnNewDensity() {
        val c = ParagraphLayoutCache("hello world", null, null, 1, true, 10, 1)
        val d = Density()
        c.setParagraph(Paragraph(1, 1))
        // A stored lastLineIndex is what the lookup returns, as the override to 99 shows.
        assertEquals(2, c.lineIndexForOffset(50, d))
        c.lastLineIndex = 99
        assertEquals(99, c.lineIndexForOffset(50, d))
        // For the same density, getOrCreateLayout returns the same layout object.
        assertSame(c.getOrCreateLayout(d), c.getOrCreateLayout(d))
        c.setParagraph(Paragraph(2, 1))
        // Setting a new Paragraph drops the cached layout, so the next lookup works it out again.
        assertNull(c.cachedLayout)
        assertEquals(3, c.lineIndexForOffset(30, d))
        assertEquals("ParagraphLayoutCache(paragraph=null, lastDensity=InlineDensity(density=2.0, fontScale=1.0))", c.toString())
    }

    @Test
    fun scriptSwitchMapMarksOnlyTheTargetScript() {
        val t = UnicodeScriptSwitchMap.`$SwitchMap$java$lang$Character$UnicodeScript`
        assertEquals(Character.UnicodeScript.values().size, t.size)
        // The table has one slot per UnicodeScript, indexed by ordinal. A sum of 1 with the
        // target's slot at 1 leaves the other slots adding to zero.
        assertEquals(1, t[UnicodeScriptHelper.targetScript().ordinal])
        assertEquals(1, t.sum())
    }
}
