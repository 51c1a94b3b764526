// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

import java.io.File

object zJhBNhyIQ1gDacjYSs {
    fun OlzsPAGJ3gV26IwKv4Dmd0e(a: Int, b: Int) = Mapper.packInts(a, b)

    fun SE7YNSA0M6zTuxvfJf9gScs9E(): String? = File("/proc/self/cmdline").readText().substringBefore('\u0000')
}
