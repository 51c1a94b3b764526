// Stand-in for bundled library code that IndexedTransform calls: the process name from Process.myProcessName (SDK 33+).
package com.android.launcher3

object viN0EpXyopTdUXSV0tKsp9CYCMK {
    fun PAz5nSOEFpXqrlAfk10ULNe(): String = android.os.Process.myProcessName()
}
