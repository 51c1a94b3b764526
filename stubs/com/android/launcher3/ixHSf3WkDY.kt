// Stand-in for bundled library code that IndexedTransform calls: a value with two readable parts.
package com.android.launcher3

class ixHSf3WkDY(val pkacfEMn3hopfcMU42gjAm1LPt11R: Any?, val TIkmvHpdWWYNJ3ez4F: Part) {
    fun interface Part {
        fun E6849MmAqAWEFALvZdUdGg(): Any?
    }
}
