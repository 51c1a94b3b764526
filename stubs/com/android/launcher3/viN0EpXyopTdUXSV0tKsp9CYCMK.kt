// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object viN0EpXyopTdUXSV0tKsp9CYCMK {
    fun PAz5nSOEFpXqrlAfk10ULNe(): String = android.os.Process.myProcessName()
}
