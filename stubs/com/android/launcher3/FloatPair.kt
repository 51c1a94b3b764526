// Stand-in for a library pair of floats, the unpacked form of a PackedOffset.
package com.android.launcher3

data class FloatPair(val first: Float, val second: Float)
