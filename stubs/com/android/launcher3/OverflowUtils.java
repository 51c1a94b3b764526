// Stand-in for Compose text's TextOverflow comparison.
package com.android.launcher3;

public final class OverflowUtils {

    private OverflowUtils() {
    }

    public static boolean hasMaxLines(int value, int kind) {
        return value == kind;
    }
}
