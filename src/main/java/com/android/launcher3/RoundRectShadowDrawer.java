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
    public final int shadowAlpha = 25;
    public int shadowColorAlpha = 7;
    public float shadowDy;
    public float shadowRadius;

    public RoundRectShadowDrawer(int i) {
        this.color = i;
    }

    /**
     * The bitmap is a square of side 2 * max with the rect centred. For width 100, height 40,
     * radius 10, shadowRadius 8, shadowDy 2: max = max(58, max(10, 20) + 10) = 58, which gives a
     * 116x116 bitmap with the rect at (8, 38).
     */
    public final Bitmap createShadowBitmap(float f, int i, int i2) {
        this.cornerRadius = f;
        int i3 = i / 2;
        int max = Math.max(
                Math.round(i3 + this.shadowRadius),
                Math.round(Math.max(f, i2 / 2) + this.shadowRadius + this.shadowDy));
        this.rect.set(0.0f, 0.0f, i, i2);
        this.rect.offsetTo(max - i3, max - (i2 / 2));
        Bitmap createBitmap = Bitmap.createBitmap(max * 2, max * 2,
                Bitmap.Config.ARGB_8888);
        drawShadow(new Canvas(createBitmap));
        return createBitmap;
    }

    public final void drawShadow(Canvas canvas) {
        Paint paint = new Paint(3);
        paint.setColor(this.color);
        // First pass draws the offset shadow at alpha shadowColorAlpha. The second draws a centred
        // shadow at alpha 25. A shadowRadius of 0 removes the shadow layer.
        paint.setShadowLayer(this.shadowRadius, 0.0f, this.shadowDy,
                Colors.withAlpha(-16777216, this.shadowColorAlpha));
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius,
                paint);
        paint.setShadowLayer(this.shadowRadius, 0.0f, 0.0f,
                Colors.withAlpha(-16777216, this.shadowAlpha));
        canvas.drawRoundRect(this.rect, this.cornerRadius, this.cornerRadius,
                paint);
        // With a translucent fill, the shadow would show through the body. Clearing the rect and
        // redrawing the fill without a shadow keeps only the fill's own alpha inside.
        if (Color.alpha(this.color) < 255) {
            paint.setXfermode(
                    new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.clearShadowLayer();
            paint.setColor(-16777216);
            float f = this.cornerRadius;
            canvas.drawRoundRect(this.rect, f, f, paint);
            paint.setXfermode(null);
            paint.setColor(this.color);
            float f2 = this.cornerRadius;
            canvas.drawRoundRect(this.rect, f2, f2, paint);
        }
    }
}
