// Stand-in for a library accessor of a saved list; it reads nothing when built.
package com.android.launcher3

data class ListAccessor(val kind: Int, val list: List<Any>)
