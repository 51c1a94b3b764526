// Stand-in for Compose foundation's pivot bring-into-view spec (TV devices).
package com.android.launcher3;

public final class TvStyle {

    public static final TvStyle DEFAULT = new TvStyle();
}
