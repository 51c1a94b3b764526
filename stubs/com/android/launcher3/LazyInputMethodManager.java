// Stand-in for Compose's lazily found input method manager.
package com.android.launcher3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** A view's input method manager, looked up on first use. */
public class LazyInputMethodManager {
    private final View view;
    private InputMethodManager value;

    public LazyInputMethodManager(View view) {
        this.view = view;
    }

    public InputMethodManager getValue() {
        if (value == null) {
            value = view.getContext().getSystemService(InputMethodManager.class);
        }
        return value;
    }
}
