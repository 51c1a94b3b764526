package com.android.launcher3

/** Something with one action to perform. */
fun interface ActionTarget {
    fun perform()
}
