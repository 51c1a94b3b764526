// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object TypedFloats {
    fun pack(value: Float, type: Long) = Mapper.packInts(value.toRawBits(), type.toInt())
}
