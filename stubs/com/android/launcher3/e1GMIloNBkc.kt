// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class e1GMIloNBkc(val value: Boolean)
