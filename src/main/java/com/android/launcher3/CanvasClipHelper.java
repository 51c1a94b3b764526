/*
 * Exposes one shared instance whose methods clip a Canvas to a rectangle, a RectF or a Path by
 * forwarding to CanvasClipOps, returning that call's boolean unchanged.
 */
package com.android.launcher3;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public final class CanvasClipHelper {
    /**
     * The class holds no other fields, so this single instance can serve all callers.
     */
    public static final CanvasClipHelper instance = new CanvasClipHelper();

    public final boolean clipToRect(Canvas canvas, float left, float top, float right, float bottom) {
        return CanvasClipOps.clipRect(canvas, left, top, right, bottom);
    }

    public final boolean clipToBounds(Canvas canvas, RectF bounds) {
        return CanvasClipOps.clipRectF(canvas, bounds);
    }

    public final boolean clipToPath(Canvas canvas, Path path) {
        return CanvasClipOps.clipPath(canvas, path);
    }
}
