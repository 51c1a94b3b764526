// Stand-in for a library view binder: it keeps the last view and flags bound.
package com.android.launcher3

object ViewHelper {
    var bound: Pair<ViewRef, Int>? = null

    fun bind(v: ViewRef, flags: Int) {
        bound = v to flags
    }
}
