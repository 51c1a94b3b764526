@file:JvmName("Coroutines")

package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The "no initial value" of a shared flow. */
@JvmField
val noValue = Marker()

fun createSharedFlow(replay: Int, extra: Int, overflow: OverflowPolicy) =
    SharedState(MutableSharedFlow(replay, extra, overflow.value))

/** kotlinx launch; mask bit 1 takes the empty context, bit 2 the default start. */
fun launchIn(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit, mask: Int) = scope.launch(
    if (mask and 1 != 0) EmptyCoroutineContext else context!!,
    if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
    block)
