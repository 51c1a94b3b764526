// Stand-in for a library's shared empty value.
package com.android.launcher3

object EmptyInstance {
    val value = Any()
}
