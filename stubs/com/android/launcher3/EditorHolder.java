// Stand-in for Compose's holder of a soft keyboard controller.
package com.android.launcher3;

/** Holds a text field's keyboard controller. */
public class EditorHolder {
    public EditorController controller;
}
