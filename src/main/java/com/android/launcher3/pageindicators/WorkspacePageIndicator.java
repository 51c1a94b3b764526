package com.android.launcher3.pageindicators;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.IntProperty;
import android.util.Property;
import android.view.View;

import com.android.launcher3.DispatchRunnable;

/** The workspace's page indicator; it is drawn shifted while pages scroll, then slides back. */
public class WorkspacePageIndicator extends View {
    /** The drawn offset, which follows pageOffset through an animator. */
    public static final Property<WorkspacePageIndicator, Integer> PAGE_OFFSET =
            new IntProperty<WorkspacePageIndicator>("pageOffset") {
                @Override
                public void setValue(WorkspacePageIndicator indicator, int value) {
                    indicator.setTranslationX(value);
                }

                @Override
                public Integer get(WorkspacePageIndicator indicator) {
                    return (int) indicator.getTranslationX();
                }
            };
    private static final int SETTLE_MS = 150;

    /** The offset the indicator moves to. */
    public int pageOffset;
    private final ObjectAnimator[] animators = new ObjectAnimator[1];
    private final Runnable snapBack = new DispatchRunnable(this, 8);

    public WorkspacePageIndicator(Context context) {
        super(context);
    }

    /** Slides to offset, and back to 0 once no new offset has come for SETTLE_MS. */
    public void setPageOffset(int offset) {
        pageOffset = offset;
        animate(ObjectAnimator.ofInt(this, PAGE_OFFSET, offset), 0);
        removeCallbacks(snapBack);
        postDelayed(snapBack, SETTLE_MS);
    }

    /** Starts animator in slot, cancelling the one running there. */
    public void animate(ObjectAnimator animator, int slot) {
        if (animators[slot] != null) {
            animators[slot].cancel();
        }
        animators[slot] = animator;
        animator.setDuration(SETTLE_MS).start();
    }
}
