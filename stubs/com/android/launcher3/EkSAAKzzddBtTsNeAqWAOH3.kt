// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class EkSAAKzzddBtTsNeAqWAOH3(val value: String)
