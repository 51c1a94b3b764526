// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class OoD6tT1ceudY0(val value: Int)
