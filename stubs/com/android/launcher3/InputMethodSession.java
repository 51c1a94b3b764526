// Stand-in for Compose's input method manager of a view.
package com.android.launcher3;

import android.view.View;

/** A text field's view, its input method manager and its keyboard controller. */
public class InputMethodSession {
    public View target;
    public LazyInputMethodManager lazyInputMethodManager;
    public EditorHolder editorHolder;
}
