// Stand-in for a library updater's default owner.
package com.android.launcher3

object Updater {
    val defaultOwner = Any()
}
