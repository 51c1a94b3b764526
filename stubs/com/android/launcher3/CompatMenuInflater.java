// Stand-in for AndroidX AppCompat's menu inflater.
package com.android.launcher3;

import android.content.Context;
import android.view.MenuInflater;

/** Inflates menu resources. */
public class CompatMenuInflater extends MenuInflater {
    public CompatMenuInflater(Context context) {
        super(context);
    }
}
