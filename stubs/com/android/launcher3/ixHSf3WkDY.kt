// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class ixHSf3WkDY(val pkacfEMn3hopfcMU42gjAm1LPt11R: Any?, val TIkmvHpdWWYNJ3ez4F: Part) {
    class Part(private val value: Any?) {
        fun E6849MmAqAWEFALvZdUdGg() = value
    }
}
