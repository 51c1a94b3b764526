// Stand-in for a library object with an on/off state.
package com.android.launcher3

class Toggleable(@JvmField var state: Boolean) {
    fun setState(state: Boolean) {
        this.state = state
    }
}
