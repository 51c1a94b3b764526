package com.android.launcher3

/** Something that can be fired. */
fun interface Trigger {
    fun fire()
}
