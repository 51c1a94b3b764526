// Stand-in for Material's SideSheetBehavior: its state and drag helper.
package com.google.android.material.sidesheet;

import android.view.View;

/** A side sheet's state and the helper that drags it. */
public class SideSheetBehavior<V extends View> {
    public DragHelper Y8W4jm1maT3xf;
    public int WoKpRFDhP94jrYGADLPM06D;

    public void eTKtIIj8w1AEWzajtDY(int state) {
        WoKpRFDhP94jrYGADLPM06D = state;
    }

    /** Moves the sheet while the user drags it. */
    public static class DragHelper {
        public boolean dragging;

        public boolean isDragging() {
            return dragging;
        }
    }
}
