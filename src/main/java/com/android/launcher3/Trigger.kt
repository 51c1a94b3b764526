package com.android.launcher3

/** Something that can be fired: fire() runs its action. */
class Trigger(private val action: Runnable) {
    fun fire() = action.run()
}
