// Stand-in for Compose's float packing: the raw bits of two floats, as Mapper.packInts.
package com.android.launcher3;

public final class PairPacker {

    private PairPacker() {
    }

    public static long pack(float first, float second) {
        return Mapper.packInts(Float.floatToRawIntBits(first), Float.floatToRawIntBits(second));
    }
}
