package com.android.launcher3;

import android.graphics.Paint;

/**
 * Paints a control's indicator: a rounded rect over the draw area at the given alpha, shown while
 * the control is enabled and checked or active.
 */
public final class IndicatorPainter {
    public final boolean enabled;
    public final boolean checked;
    public final boolean active;
    public final Shape shape;
    public final float cornerRadius;
    public final float alpha;

    public IndicatorPainter(boolean enabled, boolean checked, boolean active, Shape shape,
            float cornerRadius, float alpha) {
        this.enabled = enabled;
        this.checked = checked;
        this.active = active;
        this.shape = shape;
        this.cornerRadius = cornerRadius;
        this.alpha = alpha;
    }

    public void draw(HolderValue scope) {
        if (enabled && (checked || active)) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Colors.withAlpha(0, Math.round(alpha * 255)));
            long size = scope.getSize();
            float r = scope.toPx(cornerRadius);
            scope.getCanvas().drawRoundRect(0, 0, Sizes.getWidth(size), Sizes.getHeight(size), r, r, paint);
        }
    }
}
