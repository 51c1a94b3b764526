package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null and equality checks, handed on to kotlin.jvm.internal.Intrinsics. */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** The shareIn settings for the upstream with a replay of 1. */
    public static SharingSetup prepareSharing(CombinedFlow upstream) {
        return new SharingSetup(upstream);
    }
}
