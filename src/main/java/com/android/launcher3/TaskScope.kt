package com.android.launcher3

import kotlinx.coroutines.CoroutineScope

/** The receiver of the suspend blocks: a kotlinx CoroutineScope. */
typealias TaskScope = CoroutineScope

fun TaskScope.currentContext(): TaskContext = TaskContext.of(coroutineContext)
