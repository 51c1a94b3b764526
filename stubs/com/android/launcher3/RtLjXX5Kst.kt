// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object RtLjXX5Kst {
    fun hMqL6ovw3y0YC(a: Int, b: Int) = a == b
}
