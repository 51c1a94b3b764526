// Stand-in for the update callback that Compose's view-interop holder runs.
package com.android.launcher3

fun interface ViewController {
    fun update()
}
