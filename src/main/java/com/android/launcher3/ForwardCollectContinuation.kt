/*
 * Switches to the UI dispatcher with withContext and runs a StreamCollectBlock over the owner's
 * source and the handler there. The block suspends until that collection finishes, then completes
 * with UnitValue. Label 1 marks the pending withContext call.
 */
package com.android.launcher3

/**
 * Suspend block that switches to the UI dispatcher and collects the owner's stream with the handler.
 */
class ForwardCollectContinuation(
    @JvmField val owner: SourceOwner,
    handler: BinaryBlock,
    completion: Resumable?,
) : SuspendBlock(2, completion), BinaryBlock {
    @JvmField var label: Int = 0
    /**
     * Stored cast to SuspendBlock, so constructing the block with a handler that is not a
     * SuspendBlock throws ClassCastException.
     */
    @JvmField val handler: SuspendBlock = handler as SuspendBlock

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val step = label
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // The source is read each time the block starts, not when it is constructed.
            val stream: ValueStream = owner.source
            label = 1
            // A result other than the suspended marker means the collection ended without
            // suspending.
            if (ContextSwitch.withContext(
                    UiDispatcher.INSTANCE.dispatcher,
                    StreamCollectBlock(stream, handler as BinaryBlock, null),
                    this,
                ) === suspended
            ) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    override fun create(completion: Resumable?, value: Any?): Resumable {
        // A new block shares the same owner and handler, so several runs may collect with the same
        // handler.
        return ForwardCollectContinuation(owner, handler as BinaryBlock, completion)
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as TaskScope?
        return (create(second as Resumable?, scope) as ForwardCollectContinuation)
            .invokeSuspend(UnitValue.INSTANCE)
    }
}
