// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class tSuHF8kpQzfK2XjyYXvG9B17gv(val value: Long)
