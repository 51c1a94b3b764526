// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

import java.text.BreakIterator

class TextSelection(val range: Long, val content: Content) {
    private val text get() = content.text
    private val caret get() = range.toInt()
    private fun words() = BreakIterator.getWordInstance().also { it.setText(text) }

    fun previousWordStart(): Int? {
        val w = words()
        var b = w.preceding(caret)
        while (b > 0 && !text[b].isLetterOrDigit()) b = w.previous()
        return b.takeIf { it >= 0 }
    }

    fun nextWordEnd(): Int? {
        val w = words()
        var b = w.following(caret)
        while (b in 1 until text.length && !text[b - 1].isLetterOrDigit()) b = w.next()
        return b.takeIf { it >= 0 }
    }

    fun lineStart(): Int? = text.lastIndexOf('\n', caret - 1) + 1

    fun lineEnd(): Int? = text.indexOf('\n', caret).takeIf { it >= 0 } ?: text.length

    class Content(val text: String)
}
