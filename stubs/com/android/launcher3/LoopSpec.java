// Stand-in for Compose's repeating animation spec that the settings-backup screen is given.
package com.android.launcher3;

public interface LoopSpec {
}
