// Stand-in for Compose's text input service.
package com.android.launcher3;

/** The input actions queued for a text field and the session they apply to. */
public class InputConnectionHolder {
    public Object pendingResult;
    public final KeyEventQueue queue = new KeyEventQueue();
    public InputMethodSession session;
}
