// Stand-in for Material's TextInputLayout: the field around an edit text.
package com.google.android.material.textfield;

import android.widget.EditText;

/** A text field and its edit text. */
public class TextInputLayout {
    public EditText editText;
}
