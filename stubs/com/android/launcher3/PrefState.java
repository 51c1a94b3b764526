// Stand-in for Compose's State: a value read at composition time.
package com.android.launcher3;

public interface PrefState {
    Object getValue();
}
