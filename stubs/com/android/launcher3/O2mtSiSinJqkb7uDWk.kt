// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object O2mtSiSinJqkb7uDWk {
    val E6849MmAqAWEFALvZdUdGg = figxS7SXoLN(Float.NaN, Float.NaN)
}
