package com.android.launcher3;

import android.animation.ValueAnimator;

public final class PaletteAnimator {
    // Shared scratch holder reused for every conversion.
    public static final FloatTriple ZERO = new FloatTriple(0.0f, 0.0f,
            0.0f);
    public final ValueAnimator animator;
    public final float endValue;
    public final float midValue;
    public final float startValue;

    public PaletteAnimator(ValueConverter converter,
            FloatTriple target,
            int i, int i2, int i3,
            int i4, int i5,
            EndAction end) {
        // Each convert call overwrites the shared triple, so its values are copied out before the
        // next call.
        FloatTriple temp = ZERO;
        // These are the only values hasSameValues compares. first becomes startValue, second
        // endValue, third midValue.
        converter.convert(i3, i4, temp);
        this.startValue = temp.first;
        this.endValue = temp.second;
        this.midValue = temp.third;
        converter.convert(i, i2, temp);
        float f = temp.first;
        float f2 = temp.second;
        float f3 = temp.third;
        ValueAnimator valueAnimator = Animators.ofFloat(0.0f, 1.0f);
        this.animator = valueAnimator;
        // The listener receives the converted (i, i2) in the order second, third, first.
        valueAnimator.addUpdateListener(new PaletteUpdateListener(this,
                target, f2, f3, f,
                converter));
        valueAnimator.addListener(new TypedAnimatorListener(2,
                end, target,
                false));
        // The animator runs from 0 to 1 over i5 milliseconds.
        valueAnimator.setDuration(i5);
    }

    public final boolean hasSameValues(PaletteAnimator paletteAnimator) {
        return this.midValue == paletteAnimator.midValue && this.endValue == paletteAnimator.endValue && this.startValue == paletteAnimator.startValue;
    }

    public final void start() {
        this.animator.start();
    }
}
