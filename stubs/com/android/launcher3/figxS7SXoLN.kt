// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class figxS7SXoLN(val E6849MmAqAWEFALvZdUdGg: Float, val pkacfEMn3hopfcMU42gjAm1LPt11R: Float)
