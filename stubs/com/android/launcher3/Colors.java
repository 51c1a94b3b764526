// Stand-in for the colour helper that replaces a colour's alpha (ColorUtils.setAlphaComponent).
package com.android.launcher3;

public final class Colors {

    private Colors() {
    }

    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
