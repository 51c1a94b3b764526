package com.android.launcher3;

/** Shared dimensions in dp. */
public final class Dimensions {
    public static final float PADDING = 4f;

    private Dimensions() {
    }
}
