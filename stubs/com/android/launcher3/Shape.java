// Stand-in for Compose's Shape: the outline an indicator is drawn in.
package com.android.launcher3;

public interface Shape {
}
