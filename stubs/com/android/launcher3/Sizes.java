// Stand-in for Compose's Size: the width and height halves of a packed size.
package com.android.launcher3;

public final class Sizes {

    private Sizes() {
    }

    public static float getWidth(long size) {
        return PackedOffset.first(size);
    }

    public static float getHeight(long size) {
        return PackedOffset.second(size);
    }
}
