/*
 * Applies a color, passed in as a Number, as an image tint on launcher views, with mode choosing
 * the target views, and returns the shared Defaults instance.
 */
package com.android.launcher3;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

public final class TintApplier implements Applier {

    public final int mode;
    public final ProjektLauncher launcher;

    public TintApplier(ProjektLauncher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final Object apply(Object t, Continuation continuation) {
        Defaults unit = Defaults.INSTANCE;
        ProjektLauncher launcher = this.launcher;
        switch (mode) {
            case 0:
                // Mode 0 tints the launcher icon with the given color when enabled, and with the
                // theme's secondary text color at alpha 204 when disabled.
                int[] colors = new int[]{((Number) t).intValue(), ColorUtils.withAlpha(
                        ThemeUtils.resolveColor(launcher, android.R.attr.textColorSecondary),
                        204)};
                // The rows line up with colors, and the first matching state set wins, so the
                // enabled row is checked before its negated form.
                int[][] states = new int[][]{new int[]{android.R.attr.state_enabled}, new int[]{-android.R.attr.state_enabled}};
                launcher.getIcon().setImageTintList(new ColorStateList(states, colors));
                return unit;
            default:
                ColorStateList tints = ColorStateList.valueOf(((Number) t).intValue());
                NullChecks.checkNotNullExpressionValue(tints, "valueOf(...)");
                // Every other mode sets one tint on both the bgbg and bgfg images, and each lookup
                // must find a view or checkNotNull throws.
                View bgbg = launcher.getContentView().findViewById(R.id.bgbg);
                NullChecks.checkNotNull(bgbg);
                ((ImageView) bgbg).setImageTintList(tints);
                View bgfg = launcher.getContentView().findViewById(R.id.bgfg);
                NullChecks.checkNotNull(bgfg);
                ((ImageView) bgfg).setImageTintList(tints);
                return unit;
        }
    }

}
