// Stand-in for androidx.core's canvas clip helpers: each forwards to the Canvas and returns its answer.
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public final class CanvasClipOps {

    private CanvasClipOps() {
    }

    public static boolean clipRect(Canvas canvas, float left, float top, float right, float bottom) {
        return canvas.clipRect(left, top, right, bottom);
    }

    public static boolean clipRectF(Canvas canvas, RectF rect) {
        return canvas.clipRect(rect);
    }

    public static boolean clipPath(Canvas canvas, Path path) {
        return canvas.clipPath(path);
    }
}
