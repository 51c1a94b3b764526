package com.android.launcher3;

/** Makes the indicator painter for a control's current state. */
public final class IndicatorPainters {

    private IndicatorPainters() {
    }

    public static IndicatorPainter rememberPainter(boolean enabled, boolean checked, boolean active,
            Shape shape, float cornerRadius, float alpha, Composer composer, int changed) {
        return new IndicatorPainter(enabled, checked, active, shape, cornerRadius, alpha);
    }
}
