// Stand-in for androidx.core's ColorUtils: Colors.withAlpha under TintApplier's name.
package com.android.launcher3;

public final class ColorUtils {

    private ColorUtils() {
    }

    public static int withAlpha(int color, int alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
