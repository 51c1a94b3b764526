// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object Offsets {
    fun isSpecified(p: Long) = p != PairPacker.pack(Float.NaN, Float.NaN)
}
