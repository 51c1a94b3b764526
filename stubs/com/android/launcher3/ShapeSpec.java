// Stand-in for the Compose shape that the settings-backup screen is given.
package com.android.launcher3;

public interface ShapeSpec {
}
