// Stand-in for a library object with an on/off state.
package com.android.launcher3

fun interface Toggleable {
    fun setState(state: Boolean)
}
