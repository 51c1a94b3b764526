// Stand-in for the update callback that Compose's view-interop holder runs.
package com.android.launcher3

/** The update a view-interop holder runs: update() runs it. */
class ViewController(private val action: Runnable) {
    fun update() = action.run()
}
