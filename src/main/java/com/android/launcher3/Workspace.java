package com.android.launcher3;

import android.content.Context;
import android.widget.FrameLayout;

/** The home screen's pages. */
public class Workspace extends FrameLayout {

    public Workspace(Context context) {
        super(context);
    }

    /** A new size ends any shift or scale made for the old one; posted, as a layout runs now. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new DispatchRunnable(this, 7));
    }

    /** Puts the pages back at rest: no shift, no scale. */
    public void resetState() {
        setTranslationX(0);
        setScaleX(1);
        setScaleY(1);
    }

    /** Measures, lays out and draws the pages again. */
    public void refreshLayout() {
        requestLayout();
        invalidate();
    }
}
