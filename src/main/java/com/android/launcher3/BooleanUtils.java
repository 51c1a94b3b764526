package com.android.launcher3;

/** Null-safe equality of two Booleans, as NullChecks.areEqual. */
public final class BooleanUtils {

    private BooleanUtils() {
    }

    public static boolean equals(Boolean first, Boolean second) {
        return NullChecks.areEqual(first, second);
    }
}
