// Stand-in for a library binder of a HolderValue: it keeps the arguments of the last bind.
package com.android.launcher3

object HolderBinder {
    var bound: List<Any?>? = null

    fun bind(h: HolderValue, owner: Any, a: Int, b: Int, c: Any?, mask: Int) {
        bound = listOf(h, owner, a, b, c, mask)
    }
}
