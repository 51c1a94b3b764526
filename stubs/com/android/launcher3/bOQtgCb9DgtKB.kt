// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class bOQtgCb9DgtKB(val E6849MmAqAWEFALvZdUdGg: Long) {
    companion object {
        fun sK13DfmjfOi3XZqI9VCrvSr5xg(p: Long) = PackedOffset.first(p)

        fun SJeI0gaekF0F8x6(p: Long) = PackedOffset.second(p)
    }
}
