// Stand-in for Material's side-sheet settle tracker.
package com.android.launcher3;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.sidesheet.SideSheetBehavior;

/** Steps a side sheet towards settleTarget, one posted step at a time. */
public class SideSheetState {
    public SideSheetBehavior<?> behavior;
    public boolean pending;
    public int settleTarget;

    /** Posts the next step towards target unless one is already posted. */
    public void finishSettling(int target) {
        settleTarget = target;
        if (!pending) {
            pending = true;
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 2));
        }
    }
}
