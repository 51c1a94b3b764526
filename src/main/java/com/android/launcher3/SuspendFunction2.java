package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments; Kotlin names it BinaryBlock. Being a Function2 lets kotlinx
 * coroutines run the blocks as suspend lambdas (receiver, continuation).
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
}
