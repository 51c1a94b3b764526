package com.android.launcher3;

/** Stand-in for Compose's Modifier: a chain of UI decorations. */
public interface Modifier {
}
