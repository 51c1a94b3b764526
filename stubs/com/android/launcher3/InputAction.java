// Stand-in for Compose's text input commands.
package com.android.launcher3;

/** An input action queued for a text field. */
public enum InputAction {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
