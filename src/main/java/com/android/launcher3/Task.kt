package com.android.launcher3

import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow

/** What a host asks its dispatcher to do; passed through as it is. */
open class Request

/** Takes the tasks a host hands on and gives them to an executor to run. */
class TaskDispatcher(private val executor: Executor) {
    fun dispatch(task: Task) = executor.execute(task)
}

/** Owner of tasks: a swappable dispatcher, and the work it runs again on rerun(). */
class TaskHost(dispatcher: TaskDispatcher, private val work: Runnable) {
    @JvmField val dispatcherHolder = MutableStateFlow(dispatcher)

    fun rerun() = work.run()
}

/** A request of some kind bound to its host; while active (until cleared), running it reruns the host. */
class Task(@JvmField val target: TaskHost, @JvmField val kind: Int, @JvmField val request: Request) : Runnable {
    @Volatile @JvmField var active = true

    fun isActive() = active

    override fun run() {
        if (active) target.rerun()
    }
}
