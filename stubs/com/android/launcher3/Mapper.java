// Stand-in for Compose's packing helpers: two ints in one long, the first in the high half.
package com.android.launcher3;

public final class Mapper {

    private Mapper() {
    }

    public static long packInts(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    public static Object map(SourceValue value) {
        return value;
    }
}
