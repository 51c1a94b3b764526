// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

enum class Orientation { Vertical, Horizontal }
