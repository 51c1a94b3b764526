// Stand-in for bundled library code that IndexedTransform calls: a value built from one Boolean.
package com.android.launcher3

data class e1GMIloNBkc(val value: Boolean)
