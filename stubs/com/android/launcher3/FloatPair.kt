// Stand-in for a library pair of floats, the unpacked form of a PackedOffset.
package com.android.launcher3

data class FloatPair(val first: Float, val second: Float) {
    companion object {
        /** The pair that an unspecified offset converts to. */
        val UNSPECIFIED = FloatPair(Float.NaN, Float.NaN)
    }
}
