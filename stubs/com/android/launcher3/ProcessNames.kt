// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

import java.io.File

object ProcessNames {
    fun fromCmdline(): String? = File("/proc/self/cmdline").readText().substringBefore('\u0000')
}
