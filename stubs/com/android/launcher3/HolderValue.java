// Stand-in for Compose's DrawScope: the canvas to draw on, its packed size and its density.
package com.android.launcher3;

import android.graphics.Canvas;

public class HolderValue {

    private final Canvas canvas;
    private final long size;
    private final float density;

    public HolderValue(Canvas canvas, long size, float density) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
    }

    public Canvas getCanvas() {
        return canvas;
    }

    public long getSize() {
        return size;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
