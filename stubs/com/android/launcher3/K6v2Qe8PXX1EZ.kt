// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

interface K6v2Qe8PXX1EZ : UnaryFunction {
    fun OlzsPAGJ3gV26IwKv4Dmd0e(p1: Any?): Any?

    override fun invoke(p1: Any?): Any? = OlzsPAGJ3gV26IwKv4Dmd0e(p1)
}
