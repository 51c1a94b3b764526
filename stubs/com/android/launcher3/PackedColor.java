// Stand-in for Compose's Color: a colour packed in a long, handled by android.graphics.Color's long-colour API.
package com.android.launcher3;

import android.graphics.Color;
import android.graphics.ColorSpace;

public final class PackedColor {

    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    public static long convert(long color, ColorSpace space) {
        return Color.convert(color, space);
    }

    public static float red(long color) {
        return Color.red(color);
    }

    public static float green(long color) {
        return Color.green(color);
    }

    public static float blue(long color) {
        return Color.blue(color);
    }

    public static float alpha(long color) {
        return Color.alpha(color);
    }
}
