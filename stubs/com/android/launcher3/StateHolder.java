// Stand-in for Compose's MutableInteractionSource: whether an interaction (press, focus) is under way.
package com.android.launcher3;

public class StateHolder {

    public boolean active;
}
