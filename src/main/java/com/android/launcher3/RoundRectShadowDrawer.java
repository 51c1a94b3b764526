/*
 * Draws a rounded rectangle in one fixed colour over two stacked shadow layers and returns the
 * result as a square ARGB bitmap. createShadowBitmap records the corner radius and centres the
 * rect in the bitmap. drawShadow then reads rect, cornerRadius and the shadow fields, so the rect
 * must be positioned before drawShadow is called on its own. shadowRadius and shadowDy are never
 * assigned here, so a caller has to set them before drawing to get a shadow.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

public final class RoundRectShadowDrawer {
    public float cornerRadius;
    public final int color;
    public final RectF rect = new RectF();
    /**
     * Alpha of the centred shadow; it is heavier than shadowColorAlpha, which tints the offset
     * shadow.
     */
    public final int shadowAlpha = 25;
    public int shadowColorAlpha = 7;
    /**
     * Both shadow fields start at 0. Paint.setShadowLayer with radius 0 removes the shadow layer,
     * so with these defaults only the fill is drawn.
     */
    public float shadowDy;
    public float shadowRadius;

    public RoundRectShadowDrawer(int color) {
        this.color = color;
    }

    /**
     * The bitmap is a square of side 2 * max with the rect centred. For width 100, height 40,
     * radius 10, shadowRadius 8, shadowDy 2: max = max(58, max(10, 20) + 10) = 58, which gives a
     * 116x116 bitmap with the rect at (8, 38).
     */
    public final Bitmap createShadowBitmap(float radius, int width, int height) {
        this.cornerRadius = radius;
        // Integer division: an odd width such as 101 gives 50, so the rect sits half a pixel off
        // centre.
        int halfWidth = width / 2;
        int max = Math.max(
                Math.round(halfWidth + this.shadowRadius),
                Math.round(Math.max(radius, height / 2) + this.shadowRadius + this.shadowDy));
        this.rect.set(0.0f, 0.0f, width, height);
        this.rect.offsetTo(max - halfWidth, max - (height / 2));
        Bitmap bitmap = Bitmap.createBitmap(max * 2, max * 2,
                Bitmap.Config.ARGB_8888);
        drawShadow(new Canvas(bitmap));
        return bitmap;
    }

    public final void drawShadow(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColor(this.color);
        // First pass: the shadow is shifted down by shadowDy and uses the lighter alpha.
        paint.setShadowLayer(this.shadowRadius, 0.0f, this.shadowDy,
                Colors.withAlpha(Color.BLACK, this.shadowColorAlpha));
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius,
                paint);
        // Second pass: the same rect again with an unshifted shadow at shadowAlpha, stacked over
        // the first pass.
        paint.setShadowLayer(this.shadowRadius, 0.0f, 0.0f,
                Colors.withAlpha(Color.BLACK, this.shadowAlpha));
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius,
                paint);
        // When the fill is translucent, the shadows drawn beneath it would show through. The CLEAR
        // pass erases the rect area, and the fill is then redrawn over transparent pixels.
        if (Color.alpha(this.color) < 255) {
            paint.setXfermode(
                    new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // Removes the shadow so the clear pass and the refill leave the shadow around the rect
            // unchanged.
            paint.clearShadowLayer();
            paint.setColor(Color.BLACK);
            canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, paint);
            paint.setXfermode(null);
            paint.setColor(this.color);
            canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius, paint);
        }
    }
}
