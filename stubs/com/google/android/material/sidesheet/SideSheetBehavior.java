// Stand-in for Material's SideSheetBehavior: its state and drag helper.
package com.google.android.material.sidesheet;

import android.view.View;

/** A side sheet's state and the helper that drags it. */
public class SideSheetBehavior<V extends View> {
    public DragHelper dragHelper;
    public int state;

    public void setState(int state) {
        this.state = state;
    }

    /** Moves the sheet while the user drags it. */
    public static class DragHelper {
        public boolean dragging;

        public boolean isDragging() {
            return dragging;
        }
    }
}
