package com.android.launcher3

import kotlinx.coroutines.flow.MutableStateFlow

/** What a host asks its dispatcher to do; passed through as it is. */
interface Request

/** Takes the tasks a host hands on. */
fun interface TaskDispatcher {
    fun dispatch(task: Task)
}

/** Owner of tasks: a swappable dispatcher, and the work it runs again on rerun(). */
abstract class TaskHost(dispatcher: TaskDispatcher) {
    @JvmField val dispatcherHolder = MutableStateFlow(dispatcher)

    abstract fun rerun()
}

/** A request of some kind bound to its host; it stays active until cleared. */
class Task(@JvmField val target: TaskHost, @JvmField val kind: Int, @JvmField val request: Request) {
    @Volatile @JvmField var active = true

    fun isActive() = active
}
