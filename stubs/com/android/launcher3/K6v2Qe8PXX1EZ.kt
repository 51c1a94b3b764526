// Stand-in for bundled library code that IndexedTransform calls: a one-argument function, a UnaryFunction whose invoke forwards here.
package com.android.launcher3

interface K6v2Qe8PXX1EZ : UnaryFunction {
    fun OlzsPAGJ3gV26IwKv4Dmd0e(p1: Any?): Any?

    override fun invoke(p1: Any?): Any? = OlzsPAGJ3gV26IwKv4Dmd0e(p1)
}
