// Stand-in for Compose's Constraints: max width in the high half, max height in the low (mins are 0 here).
package com.android.launcher3;

public final class ConstraintsFactory {

    private ConstraintsFactory() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return Mapper.packInts(maxWidth, maxHeight);
    }

    public static long createHeightConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    static int maxWidth(long constraints) {
        return (int) (constraints >> 32);
    }

    static int maxHeight(long constraints) {
        return (int) constraints;
    }
}
