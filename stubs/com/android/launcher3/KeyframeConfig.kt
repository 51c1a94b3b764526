// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class KeyframeConfig {
    var durationMillis = 0
    val keyframes = ArrayList<Pair<Float, Int>>()

    fun addKeyframe(value: Float, timeMs: Int) {
        keyframes += value to timeMs
    }
}
