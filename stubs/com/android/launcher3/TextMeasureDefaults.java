// Stand-in for Compose text's layout defaults: the unset density key and the density packing.
package com.android.launcher3;

public final class TextMeasureDefaults {

    /** Two NaN floats, so no packed density equals it. */
    public static final long unspecifiedDensity = 0x7FC000007FC00000L;

    private TextMeasureDefaults() {
    }

    public static long packDensity(int density, int fontScale) {
        return PairPacker.pack(density, fontScale);
    }
}
