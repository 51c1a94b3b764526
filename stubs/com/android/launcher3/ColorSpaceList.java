// Stand-in for Compose's ColorSpaces: the space colours are converted to before they are split (sRGB here).
package com.android.launcher3;

import android.graphics.ColorSpace;

public final class ColorSpaceList {

    public static final ColorSpace TARGET = ColorSpace.get(ColorSpace.Named.SRGB);
}
