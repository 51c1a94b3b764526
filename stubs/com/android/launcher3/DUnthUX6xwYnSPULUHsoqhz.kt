// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class DUnthUX6xwYnSPULUHsoqhz(val value: String)
