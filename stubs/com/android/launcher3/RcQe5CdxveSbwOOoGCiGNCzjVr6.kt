// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object RcQe5CdxveSbwOOoGCiGNCzjVr6 {
    val E6849MmAqAWEFALvZdUdGg: Defaults = Defaults.unit
}
