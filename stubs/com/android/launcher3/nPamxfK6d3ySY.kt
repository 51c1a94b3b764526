// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object nPamxfK6d3ySY {
    fun DTxHMhV3Ww1de(p: Long) = p != TRSBBgTxee36xFHhtVqDsng(Float.NaN, Float.NaN)

    fun TRSBBgTxee36xFHhtVqDsng(x: Float, y: Float) = PairPacker.pack(x, y)
}
