// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class QGFy7RsaQoEs51nuNo7Hf0tVY(private val entry: Entry?) {
    fun QOwbRAHyXFnl4ycC6R7RJdaSL() = entry

    class Entry(val hMqL6ovw3y0YC: Boolean)
}
