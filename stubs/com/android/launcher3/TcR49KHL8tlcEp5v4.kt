// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object TcR49KHL8tlcEp5v4 {
    fun Kz9bub3D0rEt1zsSBlizozE6OHLT(space: android.graphics.ColorSpace, packed: Long) = android.graphics.Color.convert(packed, space)
}
