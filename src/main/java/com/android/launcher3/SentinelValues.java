package com.android.launcher3;

/** The shared sentinel object, DEFAULT. */
public final class SentinelValues {

    public static final SentinelValues DEFAULT = new SentinelValues();
}
