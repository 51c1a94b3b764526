// Stand-in for Compose's Density, which text layout is made for.
package com.android.launcher3;

public final class Density {
}
