package com.android.launcher3;

/** Stand-in for Compose's State: a value read at composition time. */
public interface PrefState {
    Object getValue();
}
