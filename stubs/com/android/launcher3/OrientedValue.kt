// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class OrientedValue(val orientation: Orientation, val value: Float)
