// Stand-in for Compose's DrawScope.drawRect with a Stroke style: strokes the rect on the scope's canvas.
package com.android.launcher3;

import android.graphics.Paint;

public final class CanvasDrawing {

    private CanvasDrawing() {
    }

    public static void drawRect(HolderValue scope, long topLeft, long size, float strokeWidth) {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        float x = PackedOffset.first(topLeft);
        float y = PackedOffset.second(topLeft);
        scope.getCanvas().drawRect(x, y, x + Sizes.getWidth(size), y + Sizes.getHeight(size), paint);
    }
}
