// Stand-in for Compose's LayoutDirection.
package com.android.launcher3;

public enum LayoutDirection {
    Ltr, Rtl
}
