package com.android.launcher3

/** A function of two arguments, as the Kotlin blocks name it. */
typealias BinaryBlock = SuspendFunction2
