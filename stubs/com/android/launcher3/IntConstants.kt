// Stand-in for a library int constant.
package com.android.launcher3

object IntConstants {
    const val value = 0
}
