package com.android.launcher3;

/** The shared marker object, DEFAULT. */
public final class MarkerValues {

    public static final MarkerValues DEFAULT = new MarkerValues();
}
