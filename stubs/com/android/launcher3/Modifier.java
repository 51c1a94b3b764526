// Stand-in for Compose's Modifier: a chain of UI decorations.
package com.android.launcher3;

public interface Modifier {
}
