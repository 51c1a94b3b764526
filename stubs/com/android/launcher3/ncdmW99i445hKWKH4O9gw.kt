// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class ncdmW99i445hKWKH4O9gw {
    var E6849MmAqAWEFALvZdUdGg = 0
    val keyframes = ArrayList<Pair<Float, Int>>()

    fun E6849MmAqAWEFALvZdUdGg(value: Float, timeMs: Int) {
        keyframes += value to timeMs
    }
}
