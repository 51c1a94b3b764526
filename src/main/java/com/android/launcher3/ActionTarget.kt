package com.android.launcher3

/** Something with one action to perform: perform() runs it. */
class ActionTarget(private val action: Runnable) {
    fun perform() = action.run()
}
