// Stand-in for Compose text's size helpers: int size packing and the width a paragraph is laid out in.
package com.android.launcher3;

public final class SizeUtils {

    private SizeUtils() {
    }

    public static long packSize(int width, int height) {
        return Mapper.packInts(width, height);
    }

    /** The text's own width, capped at the max width when it wraps or ellipsizes. */
    public static long computeWidth(long constraints, boolean softWrap, int overflow, float intrinsicWidth) {
        int width = (int) Math.ceil(intrinsicWidth);
        if (softWrap || OverflowUtils.hasMaxLines(overflow, 2)) {
            width = Math.min(width, ConstraintsFactory.maxWidth(constraints));
        }
        return ConstraintsFactory.createConstraints(0, width, 0, ConstraintsFactory.maxHeight(constraints));
    }
}
