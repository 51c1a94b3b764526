// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class eymdJhQ71ZhFj1xSBoqr5hJFrUyR(val first: Int, val second: Int)
