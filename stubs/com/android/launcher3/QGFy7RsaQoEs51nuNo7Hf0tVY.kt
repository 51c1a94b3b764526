// Stand-in for bundled library code that IndexedTransform calls: a source of an optional flagged entry.
package com.android.launcher3

fun interface QGFy7RsaQoEs51nuNo7Hf0tVY {
    fun QOwbRAHyXFnl4ycC6R7RJdaSL(): Entry?

    class Entry(val hMqL6ovw3y0YC: Boolean)
}
