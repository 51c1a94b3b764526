// Stand-in for Kotlin's roundToInt and the Compose runtime's updateChangedFlags.
package com.android.launcher3;

import kotlin.math.MathKt;

public final class Numbers {

    /** The low bit of each parameter's 3-bit changed slot; the slots start at bit 1. */
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;

    private Numbers() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    /** Turns each "different" parameter slot into "same", keeping bit 0 and "static" slots. */
    public static int updateChangedFlags(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & ~(LOW | HIGH)) | low | (high >> 1) | ((low << 1) & high);
    }
}
