package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** When a shared flow collects its upstream: a kotlinx SharingStarted. */
class SharingStrategy(started: SharingStarted) : SharingStarted by started

/** The sharing strategies the theme state can use. */
object SharingStrategies {
    @JvmField val eagerly = SharingStrategy(SharingStarted.Eagerly)
    @JvmField val defaultStrategy = SharingStrategy(SharingStarted.WhileSubscribed())
}

/** What a full shared-flow buffer does: a kotlinx BufferOverflow. */
class OverflowPolicy(val value: BufferOverflow)

/** The shareIn settings for a plain upstream with a replay of 1: 63 more slots that suspend when full. */
class SharingSetup(@JvmField val upstream: CombinedFlow) {
    @JvmField val bufferCapacity = 63
    @JvmField val overflow = OverflowPolicy(BufferOverflow.SUSPEND)
    @JvmField val context = TaskContext.of(EmptyCoroutineContext)
}

/** A kotlinx MutableSharedFlow. */
class SharedState(flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow

/** How a coroutine starts: a kotlinx CoroutineStart. */
enum class StartMode { DEFAULT, LAZY, UNDISPATCHED }

/** The sharing body: collects the upstream into the shared flow while the strategy says START. */
class SharingTask(
    private val started: SharingStrategy, private val upstream: FlowSource,
    private val shared: SharedState, initial: Marker, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        started.command(shared.subscriptionCount).distinctUntilChanged().collectLatest {
            when (it) {
                SharingCommand.START -> upstream.collect(shared)
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> shared.resetReplayCache()
                else -> {}
            }
        }
}

/** A coroutine to start in its context; kotlinx launch runs it. */
open class BaseTask(private val context: TaskContext) {
    fun start(mode: StartMode, receiver: BaseTask, block: SharingTask) =
        CoroutineScope(context).launch(start = CoroutineStart.valueOf(mode.name), block = block)
}

/** A task that starts only when asked. */
class LazyTask(context: TaskContext, block: SharingTask) : BaseTask(context)

/** A task that starts at once. */
class StandaloneTask(context: TaskContext, active: Boolean, flags: Int) : BaseTask(context)

/** Builds a new coroutine's context. */
object ContextUtil {
    @JvmStatic
    fun newContext(scope: Scope, context: TaskContext) = TaskContext.of(scope.newCoroutineContext(context))
}

/** The scope the colour refresh runs in. */
object LaunchTarget {
    @JvmField val PALETTE: CoroutineScope = GlobalScope
}

/** The dispatcher the colour refresh runs on. */
object LaunchOptions {
    @JvmField val defaultOptions = Dispatchers.IO
}
