package com.android.launcher3

import kotlin.coroutines.CoroutineContext

/**
 * Base of the hand-written suspend lambdas. invoke(scope, completion) makes a bound copy through
 * create and runs invokeSuspend; each later resume runs invokeSuspend again with the result, and
 * when it no longer suspends the completion gets its value or failure.
 */
abstract class SuspendBlock(arity: Int, private val completion: Resumable?) : BaseProvider(arity), Resumable {

    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(completion: Resumable?, value: Any?): Resumable = throw UnsupportedOperationException("create")

    override val context: CoroutineContext
        get() = completion!!.context

    val storedContext: TaskContext
        get() = TaskContext.of(context)

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { Results.Failure(it) } ?: result.getOrNull())
            if (value === SuspendState.COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
