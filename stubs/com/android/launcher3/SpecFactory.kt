// Stand-in for a library spec builder: each bit set in mask leaves that argument at its default (null).
package com.android.launcher3

object SpecFactory {
    data class Spec(val p0: Float?, val p1: Any?)

    fun create(p0: Float, p1: Any?, mask: Int): Any =
        Spec(p0.takeIf { mask and 1 == 0 }, p1.takeIf { mask and 2 == 0 })
}
