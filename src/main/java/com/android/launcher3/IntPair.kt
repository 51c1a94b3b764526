package com.android.launcher3

/** Two ints. */
data class IntPair(val first: Int, val second: Int)
