/*
 * Renders drawing helpers into real bitmaps under Robolectric's native graphics and checks pixels
 * and geometry. The helpers are a round-rect shadow drawer, the canvas clip helper, an
 * arc-or-offset function, a shape factory and a palette animator. shadow() builds a drawer with
 * shadowRadius 8 and shadowDy 2, and the sizes and positions checked below follow from those two
 * values.
 */
package com.android.launcher3

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.os.SystemClock
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingJobsTest {

    private fun shadow(color: Int) = RoundRectShadowDrawer(color).apply { shadowRadius = 8f; shadowDy = 2f }

    @Test
    fun shadowBitmapHasBodyShadowAndClearCorners() {
        val d = shadow(Color.WHITE)
        // The side is 2 × max(width/2 + 8, height/2 + 8 + 2) = 2 × max(58, 30) = 116. The body is
        // centred, so its left edge is 58 − 50 = 8 and its top is 58 − 20 = 38.
        val b = d.createShadowBitmap(10f, 100, 40)
        assertEquals(listOf(116, 116), listOf(b.width, b.height))
        assertEquals(RectF(8f, 38f, 108f, 78f), d.rect)
        assertEquals(Color.WHITE, b.getPixel(58, 58))
        assertEquals(0, Color.alpha(b.getPixel(0, 0)))
        // shadowDy 2 puts more shadow below the body (rows 38..77) than above it.
        assertTrue(Color.alpha(b.getPixel(58, 79)) > Color.alpha(b.getPixel(58, 36)))
        // A half-transparent red keeps about alpha 128 and red 255 at the body's centre.
        val p = shadow(0x80FF0000.toInt()).createShadowBitmap(10f, 100, 40).getPixel(58, 58)
        assertEquals(128.0, Color.alpha(p).toDouble(), 1.0)
        assertEquals(255.0, Color.red(p).toDouble(), 1.0)
        // A rect taller than wide: the square grows to hold its height, max(28, 50 + 10) = 60.
        val tall = shadow(Color.WHITE)
        // Row 109 lies just inside the body's bottom edge at 110, so it is still body colour.
        assertEquals(Color.WHITE, tall.createShadowBitmap(10f, 40, 100).getPixel(60, 109))
        assertEquals(RectF(40f, 10f, 80f, 110f), tall.rect)
    }

    @Test
    fun clipsReturnTheCanvasAnswer() {
        val c = Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888))
        val h = CanvasClipHelper.instance
        assertTrue(h.clipToRect(c, 10f, 10f, 50f, 50f))
        // Each clip intersects with the one before: 10..50 and 20..60 leave 20..50.
        assertTrue(h.clipToBounds(c, RectF(20f, 20f, 60f, 60f)))
        assertEquals(Rect(20, 20, 50, 50), c.clipBounds)
        assertTrue(h.clipToPath(c, Path().apply { addRect(0f, 0f, 30f, 30f, Path.Direction.CW) }))
        assertEquals(Rect(20, 20, 30, 30), c.clipBounds)
        // An empty path leaves an empty clip, and Canvas reports that as false.
        assertFalse(h.clipToPath(c, Path()))
    }

    @Test
    fun arcMarkerOnASquareCanvasSitsAtTheSweepShareAndOffsetIsRoundedSweep() {
        val b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
        val scope = HolderValue(Canvas(b), PairPacker.pack(100f, 100f), 2f)
        assertSame(Defaults.UNIT, ArcOrOffsetFunction(0, 270f).invoke(scope))
        // top 25, inset 8, stroke 2: the bar's edges are at y 17 and 33, across the canvas.
        assertEquals(listOf(255, 255, 0, 255), listOf(5 to 17, 95 to 17, 50 to 25, 50 to 33).map { Color.alpha(b.getPixel(it.first, it.second)) })
        // Mode 1 returns a PackedOffset instead of drawing. 12.6 rounds to 13, which lands in the
        // high 32 bits with 0 below.
        val offset = ArcOrOffsetFunction(1, 12.6f).invoke(object : OffsetScope {}) as PackedOffset
        assertEquals(13L shl 32, offset.value)
    }

    @Test
    fun shapeFactoryBuildsTheNamedShapeOverTheSharedList() {
        val l = listOf("a")
        // Ids 0 to 6 each pick a shape class, and the typed and variant shapes carry their own
        // sub-id.
        val got = (0..6).map { ShapeFactory(it, l).create() }
        val names = got.map { it.javaClass.simpleName + ((it as? TypedShape)?.id ?: (it as? VariantShape)?.id ?: "") }
        assertEquals(listOf("TypedShape0", "VariantShape0", "TypedShape2", "VariantShape1", "VariantShape2", "ListShape", "TypedShape3"), names)
        // Every shape holds the same list instance it was given, not a copy.
        assertTrue(got.all { it.items === l })
    }

    @Test
    fun paletteAnimatesFromFirstPairToConvertedTarget() {
        val conv = ValueConverter()
        val t = FloatTriple(0f, 0f, 0f)
        val ends = mutableListOf<FloatTriple>()
        val p = PaletteAnimator(conv, t, 1, 2, 3, 4, 100, EndAction { ends += it })
        // Only the last two colour values (3, 4) are compared. The first pair and the duration are
        // ignored, so 9, 9 and 50 still match while 3, 5 does not.
        assertTrue(p.hasSameValues(PaletteAnimator(conv, t, 9, 9, 3, 4, 50, EndAction {})))
        assertFalse(p.hasSameValues(PaletteAnimator(conv, t, 1, 2, 3, 5, 300, EndAction {})))
        val t0 = SystemClock.uptimeMillis()
        // start sets the triple to the first pair at once, with the third value as their mean
        // (1.5).
        p.start()
        assertEquals(listOf(1f, 2f, 1.5f), listOf(t.first, t.second, t.third))
        shadowOf(Looper.getMainLooper()).idle()
        // Frames step the clock 15 ms each: the run ends a frame or two past the 100 ms asked, not 300.
        assertEquals(100.0, (SystemClock.uptimeMillis() - t0).toDouble(), 30.0)
        assertEquals(listOf(3f, 4f, 3.5f), listOf(t.first, t.second, t.third))
        // On finishing, the triple holds the target pair (3, 4) with mean 3.5, and the end action
        // got that triple once.
        assertEquals(listOf(t), ends)
    }
}
