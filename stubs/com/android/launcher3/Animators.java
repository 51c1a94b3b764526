// Stand-in for the bundled animator factory: ValueAnimator.ofFloat.
package com.android.launcher3;

import android.animation.ValueAnimator;

public final class Animators {

    private Animators() {
    }

    public static ValueAnimator ofFloat(float... values) {
        return ValueAnimator.ofFloat(values);
    }
}
