// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object Oy0FI7HxuPg {
    val E6849MmAqAWEFALvZdUdGg: android.graphics.ColorSpace = android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB)
}
