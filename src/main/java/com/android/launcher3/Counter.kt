package com.android.launcher3

/** A counted number. */
class Counter(val value: Int)
