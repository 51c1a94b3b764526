package com.android.launcher3

import kotlin.coroutines.CoroutineContext

/** A coroutine context under the name the app uses. */
interface TaskContext : CoroutineContext {
    private class View(context: CoroutineContext) : TaskContext, CoroutineContext by context

    companion object {
        @JvmStatic
        fun of(context: CoroutineContext): TaskContext = context as? TaskContext ?: View(context)
    }
}
