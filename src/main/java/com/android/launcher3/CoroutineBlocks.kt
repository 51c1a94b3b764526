package com.android.launcher3

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive

/** A stream of values: a kotlinx Flow. */
typealias ValueStream = Flow<Any?>

/** Owner of a value stream. */
class SourceOwner(val source: ValueStream)

/** The UI dispatcher: the one main dispatcher. */
class UiDispatcher private constructor() {
    val dispatcher: CoroutineDispatcher = Dispatch.MAIN

    companion object {
        @JvmField val INSTANCE = UiDispatcher()
    }
}

/** Runs a block in another context: kotlinx withContext, resumed on the caller's dispatcher. */
object ContextSwitch {
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: BinaryBlock, completion: Resumable): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(completion)
}

/** Block that collects the stream, handing each item to the handler; the template's completion is null. */
class StreamCollectBlock(val stream: ValueStream, val handler: BinaryBlock, completion: Resumable?) : BinaryBlock {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        suspend { stream.collect { (handler as suspend (Any?) -> Any?)(it) } }
            .startCoroutineUninterceptedOrReturn(second as Resumable)
}

/** Checks on a scope and its context. */
object ScopeUtils {
    fun isActive(scope: TaskScope?) = scope?.isActive ?: false

    /** The context's animation duration scale, 1 when it has none. */
    fun scaleOf(context: TaskContext) = context[MotionScale]?.scaleFactor ?: 1f
}

/** Job checks on a context. */
object Jobs {
    fun ensureActive(context: TaskContext) = context.ensureActive()
}

/** What a CounterDecrementLoop runs: how many times, in which scope, from where to where. */
class RepeatState(val counter: AtomicInteger, val scope: TaskScope, val producer: ValueSource, val consumer: ValueHandler)

/** Makes a value by starting a suspend block; produce() is the compiled shape of suspend () -> Any?. */
class ValueSource(private val block: suspend () -> Any?) {
    fun produce(completion: Resumable): Any? = block.startCoroutineUninterceptedOrReturn(completion)
}

/** Takes a value by starting a suspend block with it, in the compiled shape (value, completion). */
class ValueHandler(private val block: suspend (Any?) -> Unit) : BinaryBlock {
    override fun invoke(first: Any?, second: Any?): Any? = block.startCoroutineUninterceptedOrReturn(first, second as Resumable)
}
