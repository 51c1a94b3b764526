/*
 * Converts two pairs of ints through a ValueConverter into float triples and animates between
 * them. The target pair (toStart, toEnd) is converted first and kept in startValue, endValue and
 * midValue. The source pair is converted next and passed to an update listener, together with the
 * target holder and the converter. An end listener is attached as well, and nothing runs until
 * start() is called.
 */
package com.android.launcher3;

import android.animation.ValueAnimator;

public final class PaletteAnimator {
    // Shared scratch holder reused for every conversion.
    public static final FloatTriple SCRATCH = new FloatTriple(0.0f, 0.0f,
            0.0f);
    public final ValueAnimator animator;
    public final float endValue;
    public final float midValue;
    public final float startValue;

    public PaletteAnimator(ValueConverter converter,
            FloatTriple target,
            int fromStart, int fromEnd, int toStart,
            int toEnd, int durationMs,
            EndAction end) {
        // Every instance converts into this one static holder, so each converted value must be
        // copied out before the next convert call overwrites it.
        FloatTriple temp = SCRATCH;
        converter.convert(toStart, toEnd, temp);
        this.startValue = temp.first;
        this.endValue = temp.second;
        this.midValue = temp.third;
        // This call overwrites SCRATCH, which is why the target triple is read into the fields
        // above first and the source triple is copied into locals straight after.
        converter.convert(fromStart, fromEnd, temp);
        float fromFirst = temp.first;
        float fromSecond = temp.second;
        float fromThird = temp.third;
        ValueAnimator valueAnimator = Animators.ofFloat(0.0f, 1.0f);
        this.animator = valueAnimator;
        // The listener receives the converted (fromStart, fromEnd) in the order second, third, first.
        valueAnimator.addUpdateListener(new PaletteUpdateListener(this,
                target, fromSecond, fromThird, fromFirst,
                converter));
        valueAnimator.addListener(new TypedAnimatorListener(2,
                end, target,
                false));
        // The animator runs from 0 to 1 over durationMs milliseconds.
        valueAnimator.setDuration(durationMs);
    }

    /**
     * Compares only the three converted target values, so two animators with different source
     * values, durations or targets still match.
     */
    public final boolean hasSameValues(PaletteAnimator paletteAnimator) {
        return this.midValue == paletteAnimator.midValue && this.endValue == paletteAnimator.endValue && this.startValue == paletteAnimator.startValue;
    }

    public final void start() {
        this.animator.start();
    }
}
