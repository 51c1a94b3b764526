// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class PackedIntPair(val value: Long)
