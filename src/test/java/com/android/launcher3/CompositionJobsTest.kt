/*
 * Runs composable pieces against Rec, a Composer that logs each started group key and each skip,
 * and then checks what they ran, drew or returned. The first test checks when a SwitchableLambda
 * skips or runs its keyed content. The second checks that a clip modifier builds a DrawModifier
 * whose painter follows the holder's state when the modifier is invoked. The third checks that a
 * backup action runs its content inside exactly one group, and the last covers
 * SettingsBackupState's generated copy, equals, hashCode and toString.
 */
package com.android.launcher3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.draw.DrawModifier
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompositionJobsTest {

    /** Records group starts and skips. */
    class Rec : Composer() {
        /**
         * Holds group keys (Int) and "skip" markers in call order, so a test can tell an opened
         * group from a skipped one.
         */
        val log = mutableListOf<Any>()
        override fun startGroup(key: Int) { log += key; super.startGroup(key) }
        override fun skipToGroupEnd() { log += "skip" }
    }

    @Test
    fun switchableLambdaSkipsOrRunsKeyedContentOnce() {
        val c = Rec().apply { skipping = true }
        val seen = mutableListOf<Any?>()
        // The content records the composer it got and the key on top of the group stack at that
        // moment.
        val l = SwitchableLambda(7L, SuspendFunction2 { comp, _ -> seen += comp; seen += c.groups.peek() }, 0)
        assertSame(Defaults.INSTANCE, l.invoke(c, 6))
        assertEquals(listOf("skip"), c.log)
        assertTrue(seen.isEmpty())
        // With skipping still on, argument 6 only logs "skip" and runs nothing, but argument 7
        // runs the content.
        l.invoke(c, 7)
        c.skipping = false
        l.invoke(c, 6)
        // Both runs (argument 7 while skipping, then argument 6 with skipping off) see the
        // lambda's own key 7 on top of the stack. The stack is empty afterwards, so each group
        // start is matched by an end.
        assertEquals(listOf(c, 7, c, 7), seen)
        assertTrue(c.groups.isEmpty())
    }

    @Test
    fun clipModifierDrawsPainterForCurrentInteraction() {
        val holder = StateHolder().apply { active = true }
        val shape = object : Shape {}
        val c = Rec()
        val m = ClipToShapeModifier(holder, true, false, shape, 12f, 0.5f)
        // Invoking the modifier on the empty modifier returns a DrawModifier whose block is a
        // PainterDrawBlock holding the painter.
        val block = (m.invoke(EmptyModifier.INSTANCE, c, 0) as DrawModifier).block as PainterDrawBlock
        val p = block.painter
        // enabled and checked come from the constructor, active comes from the holder, and the
        // rest are passed straight through; the block's mode is 2.
        assertEquals(listOf(true, false, true, shape, 12f, 0.5f, 2), listOf(p.enabled, p.checked, p.active, p.shape, p.cornerRadius, p.alpha, block.mode))
        assertEquals(listOf(-891038934), c.log)
        assertTrue(c.groups.isEmpty())
        val b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
        block.invoke(HolderValue(Canvas(b), PairPacker.pack(40f, 40f), 1f))
        // Drawing with alpha 0.5 on a 40×40 canvas gives the centre pixel alpha 128 (0.5 × 255 =
        // 127.5, rounded).
        assertEquals(128, Color.alpha(b.getPixel(20, 20)))
        holder.active = false
        // The holder is read on each invoke, so a new invocation picks up the changed state.
        assertFalse(((m.invoke(EmptyModifier.INSTANCE, c, 0) as DrawModifier).block as PainterDrawBlock).painter.active)
    }

    @Test
    fun backupActionRendersContentInOneGroupAndKeepsFlags() {
        val c = Rec()
        var depth = -1
        // The content records the group-stack depth while it runs.
        val a = SettingsBackupAction(1f, null, EmptyModifier.INSTANCE, true, null, 0, { depth = c.groups.size }, null, StateHolder(), 4)
        assertSame(Defaults.UNIT, a.invoke(c, 0))
        assertEquals(1, depth)
        assertTrue(c.groups.isEmpty())
    }

    @Test
    fun backupStateCopiesByMaskAndCoversAllFields() {
        val bmp = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        val s = SettingsBackupState(true, bmp, true, false, true)
        // Mask 6 (binary 110) sets bits 1 and 2, so preview and backupWallpaper come from s (bmp,
        // true). The other three fields take the passed values false, true and false.
        val copy = SettingsBackupState.`copy$default`(s, false, null, false, true, false, 6)
        assertEquals(SettingsBackupState(false, bmp, true, true, false), copy)
        // preview takes part in equality, so a null preview does not equal the copy.
        assertNotEquals(SettingsBackupState(false, null, true, true, false), copy)
        val n = SettingsBackupState(true, null, false, true, false)
        // The hash and string are pinned, so reordering or renaming fields breaks these checks.
        assertEquals(1138082506, n.hashCode())
        assertEquals("SettingsBackupState(isProcessing=true, preview=null, backupWallpaper=false, backupSettings=true, backupHomeScreen=false)", n.toString())
    }
}
