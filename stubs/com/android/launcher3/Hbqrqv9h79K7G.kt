// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object Hbqrqv9h79K7G {
    fun qjwopGCNIVIgC(value: Float, type: Long) = Mapper.packInts(value.toRawBits(), type.toInt())
}
