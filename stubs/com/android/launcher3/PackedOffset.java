// Stand-in for Compose's Offset: a packed pair in one long, read back as floats.
package com.android.launcher3;

public final class PackedOffset {

    public final long value;

    public PackedOffset(long value) {
        this.value = value;
    }

    public static float first(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float second(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOffset && ((PackedOffset) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    /**
     * Prints the raw packed long; Compose's Offset prints its two floats instead.
     */
    @Override
    public String toString() {
        return "PackedOffset(" + value + ")";
    }
}
