// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class TypedFloat(val value: Long) {
    companion object {
        val UNSPECIFIED = TypedFloats.pack(Float.NaN, 0)
    }
}
