/*
 * While its scope stays active, sends a FrameStep built from the driver and a fixed scale to the
 * frame clock of the block's context, once per frame. The scale is read once, from the scope's
 * context, on the first run. Before each withFrame call, the scope and the scale are saved to
 * fields, so a resume re-enters at step 1 with the same values.
 */
package com.android.launcher3

/**
 * Suspend block that, while its scope is active, posts a frame step carrying the context's scale
 * to the frame clock on every frame.
 */
class FloatEmitLoop(
    @JvmField val driver: FrameDriver,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryBlock {
    @JvmField var label: Int = 0
    /**
     * Set by create from the scope argument of invoke; the first run requires it to be non-null.
     */
    @JvmField var scopeValue: Any? = null
    @JvmField var scale: Float = 0f

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        val currentScale: Float
        val scope: TaskScope?
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Restores the values saved before the suspended withFrame call.
            currentScale = scale
            scope = scopeValue as TaskScope?
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            scope = scopeValue as TaskScope?
            currentScale = ScopeUtils.scaleOf(scope!!.currentContext())
        }
        // This is the only way out of the loop: an inactive scope ends the block with UnitValue.
        while (ScopeUtils.isActive(scope)) {
            val frameStep = FrameStep(driver, currentScale)
            // Saved before the call, because withFrame may suspend and the locals would then be
            // lost.
            scopeValue = scope
            scale = currentScale
            label = 1
            val callContext: TaskContext = storedContext
            NullChecks.checkNotNull(callContext)
            // If withFrame completes without suspending, the next frame step is posted at once.
            if (FrameClocks.frameClockOf(callContext).withFrame(frameStep, this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        val block = FloatEmitLoop(driver, completion)
        block.scopeValue = value
        return block
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as TaskScope?
        return (create(second as Resumable?, scope) as FloatEmitLoop)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
