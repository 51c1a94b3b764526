// Stand-in for Compose's soft keyboard controller.
package com.android.launcher3;

import android.view.View;

/** Shows and hides the soft keyboard for a view. */
public class EditorController {
    private final View view;
    private final LazyInputMethodManager imm;

    public EditorController(View view, LazyInputMethodManager imm) {
        this.view = view;
        this.imm = imm;
    }

    public void show() {
        view.requestFocus();
        imm.getValue().showSoftInput(view, 0);
    }

    public void hide() {
        imm.getValue().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
