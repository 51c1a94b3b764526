/*
 * Runs a loop that asks the producer for a value and hands that value to the consumer, for as long
 * as the shared counter in the RepeatState stays positive. The label field records where a resume
 * re-enters: 1 means the block was waiting on the producer, and 2 means it was waiting on the
 * consumer. The pendingConsumer field carries the consumer across a producer suspension. Each time
 * the counter is decremented to zero, the block finishes with UnitValue.
 */
package com.android.launcher3

import java.util.concurrent.atomic.AtomicInteger

/**
 * Suspend block that, while the shared counter stays positive, produces a value and hands it to
 * the consumer, decrementing the counter after each hand-off.
 */
class CounterDecrementLoop(
    @JvmField val state: RepeatState,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryBlock {
    /**
     * 0 means a fresh start, 1 means suspended inside produce, and 2 means suspended inside the
     * consumer; resuming with any other value throws.
     */
    @JvmField var label: Int = 0
    /**
     * Set only while produce may suspend, and cleared before the consumer runs, so the block never
     * holds it longer than needed.
     */
    @JvmField var pendingConsumer: BinaryBlock? = null

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val repeatState = state
        if (step != 0) {
            if (step != 1) {
                if (step != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The consumer has finished, so control falls through to the shared decrement
                // below.
                Results.throwOnFailure(result)
            } else {
                // Resumed after the producer delivered a value: pass it on to the consumer
                val consumer = pendingConsumer
                Results.throwOnFailure(result)
                pendingConsumer = null
                label = 2
                if (consumer!!.invoke(result, this) === suspended) {
                    return suspended
                }
            }
            // Counts one completed hand-off; for example, a counter at 1 drops to 0 and the block
            // returns, while a counter at 3 drops to 2 and the loop runs again.
            if ((repeatState.counter as AtomicInteger).decrementAndGet() == 0) {
                return UnitValue.INSTANCE
            }
        } else {
            Results.throwOnFailure(result)
            // The first entry requires a positive counter; a counter of zero or less throws
            // instead of looping.
            if ((repeatState.counter as AtomicInteger).get() <= 0) {
                throw IllegalStateException("Check failed.")
            }
        }
        while (true) {
            // Throws if the scope's job has been cancelled, which stops the loop before it asks
            // the producer again.
            Jobs.ensureActive((repeatState.scope as TaskScope).currentContext())
            val consumer: BinaryBlock = repeatState.consumer as ValueHandler
            pendingConsumer = consumer
            // Set before produce so that a suspended producer resumes into the step-1 branch with
            // its value.
            label = 1
            val produced = (repeatState.producer as ValueSource).produce(this)
            if (produced === suspended) {
                return suspended
            }
            pendingConsumer = null
            label = 2
            if (consumer.invoke(produced, this) === suspended) {
                // Returns the suspended marker below; the consumer's resume re-enters at step 2.
                break
            }
            if ((repeatState.counter as AtomicInteger).decrementAndGet() == 0) {
                return UnitValue.INSTANCE
            }
        }
        return suspended
    }

    /**
     * The value argument is not kept; only the shared state and the completion are carried over.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable {
        return CounterDecrementLoop(state, completion)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as TaskScope?
        return (create(second as Resumable?, scope) as CounterDecrementLoop)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
