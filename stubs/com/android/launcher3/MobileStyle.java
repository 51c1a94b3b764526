// Stand-in for Compose foundation's default bring-into-view spec (touch devices).
package com.android.launcher3;

public final class MobileStyle {

    public static final MobileStyle DEFAULT = new MobileStyle();
}
