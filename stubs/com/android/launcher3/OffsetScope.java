// Stand-in for Compose's Density scope that Modifier.offset's block runs in.
package com.android.launcher3;

public interface OffsetScope {
}
