// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object IntValues {
    fun areEqual(a: Int, b: Int) = a == b
}
