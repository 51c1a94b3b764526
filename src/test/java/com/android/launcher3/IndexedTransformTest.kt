/*
 * Checks IndexedTransform's transforms one group at a time. They cover list rebuilders, readers,
 * predicates, key setters on a PropertyReceiver, offset packing, corruption handlers, type checks,
 * colour conversion, a keyframe setup and text-selection distances. Robolectric supplies the
 * process name, the log capture and the Android colour classes these need.
 */
package com.android.launcher3

import android.graphics.Color
import android.graphics.ColorSpace
import android.util.Log
import com.android.launcher3.IndexedTransform as T
import com.android.launcher3.Orientation.*
import com.android.launcher3.SurroundingSpan as D
import com.android.launcher3.TypedFloat as M
import com.android.launcher3.QGFy7RsaQoEs51nuNo7Hf0tVY as Q
import com.android.launcher3.OrientedValue as S
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class IndexedTransformTest {
    private val unit = Defaults.unit

    @Test fun savedValues() {
        // 3 goes in the high 32 bits and 7 in the low: 3 × 2^32 + 7 = 12884901895.
        assertEquals(PackedIntPair(12884901895L), T.transform0(listOf(3, 7)))
        assertEquals(M(M.UNSPECIFIED), T.transform1(false))
        // false gives UNSPECIFIED. The list gives 12f's float bits in the high half and
        // FloatType(1)'s 1 in the low half.
        assertEquals(M(0x4140000000000001L),
            T.transform1(listOf(12f, FloatType(1))))
        assertEquals(EkSAAKzzddBtTsNeAqWAOH3("en"), T.transform2("en"))
        assertEquals(DUnthUX6xwYnSPULUHsoqhz("en"), T.transform3("en"))
        // The double is truncated toward zero, so -2.9 becomes -2.
        assertEquals(OoD6tT1ceudY0(-2), T.transform6(-2.9))
        assertEquals(S(Vertical, 12.5f), T.transform29(listOf(12.5f, true)))
        // true picks Vertical and false Horizontal, and T(1, 99) rebuilds like transform29.
        assertEquals(S(Horizontal, 0f), T(1, 99)(listOf(0f, false)))
    }

    @Test fun readers() {
        val x = ixHSf3WkDY("p", ixHSf3WkDY.Part("tag"))
        assertEquals("p", T.transform4(x))
        assertEquals("tag", T.transform5(x))
    }

    @Test fun predicates() {
        assertEquals(false, T.transform7(uKoKyFS4qoAK1XQEMeHRtZnF(2)))
        assertEquals(true, T.transform7(uKoKyFS4qoAK1XQEMeHRtZnF(3)))
        assertEquals(false, T.transform11(Q(null)))
        assertEquals(true, T.transform11(Q(Q.Entry(true))))
        assertEquals(true, T.transform12(null))
    }

    @Test fun keySetters() {
        val r = PropertyReceiver()
        assertSame(unit, T.transform8(r))
        T.transform18(r)
        // transform8 stores the unit under MARKER and transform18 stores true under FLAG; each key
        // is set once.
        assertEquals(mapOf(ReceiverKeys.MARKER to unit, ReceiverKeys.FLAG to true), r.values)
    }

    @Test fun packedOffsetToVectorAndBack() {
        val p = T.transform10(FloatPair(3f, -4f))
        assertEquals(PackedOffset(0x40400000C0800000L), p)
        assertEquals(FloatPair(3f, -4f), T.transform9(p))
        // A pair of NaNs gives back the shared UNSPECIFIED instance rather than a new pair.
        assertSame(FloatPair.UNSPECIFIED, T.transform9(PackedOffset(0x7FC000007FC00000L)))
    }

    @Test fun corruptionHandlers() {
        ShadowProcess.setProcessName("com.x")
        val e = CorruptionException("bad")
        // The handler returns a default value built with true.
        val r = T.transform13(e)
        assertEquals(e1GMIloNBkc(true), r)
        // Each call builds a new, equal value rather than reusing one.
        assertNotSame(r, T.transform13(e))
        assertEquals(e1GMIloNBkc(true), T.transform14(e))
        // Each handler logs a warning under its own tag, naming the process and carrying the
        // exception.
        for ((tag, s) in listOf("FirebaseSessionsRepo" to "sessions", "SessionsSettings" to "settings")) {
            val log = ShadowLog.getLogsForTag(tag)[0]
            assertEquals("CorruptionException in $s DataStore in com.x.", log.msg)
            assertSame(e, log.throwable)
            assertEquals(Log.WARN, log.type)
        }
    }

    @Test fun typeChecks() {
        assertSame(unit, T.transform15(q66wEwjjdrjDqh()))
        assertSame(unit, T.transform21(3))
        assertThrows(ClassCastException::class.java) { T.transform16(ol0Bzv2Nj53VvDwVQt()) }
    }

    @Test fun colourConversion() {
        val c = Color.pack(0.2f, 0.6f, 0.4f, 1f, ColorSpace.get(ColorSpace.Named.DISPLAY_P3))
        // A long with ARGB in its high 32 bits and zero low bits is Android's packed sRGB form, so
        // the Display P3 input comes back converted to sRGB.
        assertEquals(0xFF009C61L shl 32, (T.transform20(PackedColor(c)) as PackedColor).value)
    }

    @Test fun keyframes() {
        val k = KeyframeConfig()
        assertSame(unit, T.transform22(k))
        assertEquals(1000, k.durationMillis)
        // The value holds 1 through 499 ms and drops to 0 at 500 ms, a step at the halfway point
        // of the 1000 ms run.
        assertEquals(listOf(1f to 0, 1f to 499, 0f to 500, 0f to 999), k.keyframes)
    }

    @Test fun selectionDistances() {
        // d runs transforms 23 to 28 on one selection, with its start in the high 32 bits and its
        // end in the low 32.
        fun d(p: Long, t: String) = (23..28).map { T(1, it)(TextSelection(p, TextSelection.Content(t))) }
        // The selection runs from 3 to the caret at 9, just after a two-char emoji and before "dd".
        assertEquals(listOf(D(2, 0), D(0, 1), D(4, 0), D(0, 2), D(7, 0), D(0, 5)), d(0x300000009, "a\nbb cc\uD83D\uDE00dd ee\nf"))
        // For empty text with an empty selection, transform 23 gives (1, 0), transforms 24 to 26
        // give null, and 27 and 28 give (0, 0).
        assertEquals(listOf(D(1, 0), null, null, null, D(0, 0), D(0, 0)), d(0, ""))
    }
}
