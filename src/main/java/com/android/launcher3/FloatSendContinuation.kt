/*
 * Animates the holder's animatable to the target using the spec, with a single suspension point:
 * label 1 marks that the animation call is in progress. A resume only checks the result and
 * completes with UnitValue.
 */
package com.android.launcher3

/**
 * Suspend block that animates the holder's animatable to the target value with the given spec.
 */
class FloatSendContinuation(
    @JvmField val holder: AnimationHolder,
    @JvmField val target: Float,
    @JvmField val spec: MotionSpec,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryBlock {
    /**
     * 0 means not started and 1 means awaiting the end of the animation; any other value on resume
     * throws.
     */
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Rethrows a failure delivered by the animation, so an animation error propagates to
            // the completion.
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            val animatable = holder.animatable as ValueAnimatable
            // Set before the call, so that a suspended animation resumes into the step-1 branch.
            label = 1
            // 12 marks the trailing optional arguments as defaulted
            if (ValueAnimatable.animateToWithDefaults(animatable, target, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        // Builds a new block with the same holder, target and spec; the value argument is unused.
        return FloatSendContinuation(holder, target, spec, completion)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as TaskScope?
        return (create(second as Resumable?, scope) as FloatSendContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
