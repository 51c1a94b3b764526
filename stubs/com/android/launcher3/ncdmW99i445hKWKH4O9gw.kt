// Stand-in for bundled library code that IndexedTransform calls: a timeline with a length and values set at times.
package com.android.launcher3

interface ncdmW99i445hKWKH4O9gw {
    var E6849MmAqAWEFALvZdUdGg: Int

    fun E6849MmAqAWEFALvZdUdGg(value: Float, timeMs: Int): Any?
}
