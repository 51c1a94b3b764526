// Stand-in for Compose's Offset and Size factories: two floats packed as PairPacker packs them.
package com.android.launcher3;

public final class Geometry {

    private Geometry() {
    }

    public static long offsetOf(float x, float y) {
        return PairPacker.pack(x, y);
    }

    public static long sizeOf(float width, float height) {
        return PairPacker.pack(width, height);
    }
}
