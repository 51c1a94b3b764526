/*
 * Drives coroutine blocks by hand on Robolectric's main looper. block() casts each continuation
 * object to a suspend lambda so a test can start it in any scope. frames() advances the paused
 * looper in 16 ms steps, so frame-driven work moves only as far as a test asks. The tests cover
 * dispatching through the host's current dispatcher, float animations that finish or stop when
 * cancelled, collecting a flow onto the main thread, a per-frame emit loop, and a counter loop
 * that pulls values until its count runs out.
 */
package com.android.launcher3

import android.os.Looper
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalCoroutinesApi::class, DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CoroutineBlocksTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private val main = CoroutineScope(Dispatch.MAIN)
    /**
     * The unchecked cast works only for block objects that implement the suspend-lambda shape.
     */
    private fun block(b: BinaryBlock) = b as suspend CoroutineScope.() -> Any?
    private fun frames(n: Int) = repeat(n) { looper.idleFor(Duration.ofMillis(16)) }

    init {
        // With the choreographer paused, frame callbacks wait on looper time, so only frames()
        // moves the animations.
        ShadowChoreographer.setPaused(true)
    }

    @Test fun suspendActionGoesToCurrentDispatcher() {
        val first = mutableListOf<Runnable>()
        var runs = 0
        // The first dispatcher only queues runnables, so work sent to it does not run.
        val host = TaskHost(TaskDispatcher { first += it }, { runs++ })
        val req = Request()
        runBlocking { host.suspendAction(req) }
        host.dispatcherHolder.value = TaskDispatcher(Runnable::run)
        runBlocking { host.suspendAction(req) }
        // Only the first call queued a Task; the second went to the replaced, inline dispatcher
        // and ran the action once.
        val t = first.single()
        assertTrue(t is Task && t.target === host && t.kind == 5 && t.request === req && runs == 1)
    }

    @Test fun floatSendAnimatesToTargetAndCancelStopsPartWay() {
        val done = AnimationHolder(ValueAnimatable(0f))
        val cut = AnimationHolder(ValueAnimatable(0f))
        // After six 16 ms frames (96 ms), the MotionSpec(64) animation has reached its target 1f
        // and completed with the unit value.
        val d = main.async(block = block(FloatSendContinuation(done, 1f, MotionSpec(64), null)))
        val job = main.async(block = block(FloatSendContinuation(cut, 5f, MotionSpec(1600), null)))
        // The MotionSpec(1600) animation toward 5f is still running here, so cancelling it leaves
        // its value part-way.
        frames(6)
        job.cancel()
        frames(1)
        assertSame(UnitValue.INSTANCE, d.getCompleted())
        assertEquals(1f, done.animatable.value)
        // The cut animation stopped between 0.1 and 1 and never reached 5.
        assertTrue(job.isCancelled && cut.animatable.value in 0.1f..1f)
    }

    @Test fun forwardCollectHandsItemsOnMainAndCallerGoesOn() {
        val seen = mutableListOf<Any?>()
        val handler = object : SuspendBlock(2, null), BinaryBlock {
            override fun invokeSuspend(result: Any?) = result
            override fun invoke(first: Any?, second: Any?): Any? {
                seen += first to (Looper.myLooper() == Looper.getMainLooper())
                return UnitValue.INSTANCE
            }
        }
        // The collector starts on its own "caller" thread, while the handler records whether each
        // item arrived on the main looper.
        newSingleThreadContext("caller").use {
            val d = CoroutineScope(it).async {
                block(ForwardCollectContinuation(SourceOwner(flowOf(1, 2, 3)), handler, null))(this) to
                    Thread.currentThread().name.take(6)
            }
            // The main looper is idled repeatedly, up to 500 passes of 2 ms sleep, so the items
            // posted to it get handled.
            repeat(500) { if (!d.isCompleted) { looper.idle(); Thread.sleep(2) } }
            assertEquals(listOf(1 to true, 2 to true, 3 to true), seen)
            // The block returns the unit value and finishes back on the caller's thread, not on
            // main.
            assertEquals(UnitValue.INSTANCE to "caller", d.getCompleted())
        }
    }

    @Test fun floatEmitRunsStepEachFrameUntilCancelled() {
        val seen = mutableListOf<Pair<Long, Float>>()
        val scope = CoroutineScope(MotionScale(0.5f))
        val job = main.async(FrameClock) {
            // The step gets each frame time and the 0.5 scale from the scope's MotionScale.
            // Cancelling the scope after four calls ends the loop, which still completes with the
            // unit value.
            block(FloatEmitLoop(FrameDriver { t, s -> seen += t to s; if (seen.size == 4) scope.cancel() }, null))(scope)
        }
        frames(6)
        assertTrue(job.getCompleted() === UnitValue.INSTANCE && seen.size == 4 && seen.all { it.second == 0.5f })
        // Frame times passed to the step strictly increase.
        assertTrue(seen.zipWithNext().all { (a, b) -> a.first < b.first })
    }

    /**
     * Builds a CounterDecrementLoop over counter n, a scope and a source, with a handler that
     * records each value and then runs then.
     */
    private fun loop(n: AtomicInteger, got: MutableList<Any?>, source: ValueSource, scope: CoroutineScope, then: () -> Unit = {}) =
        block(CounterDecrementLoop(RepeatState(n, scope, source, ValueHandler { got += it; then() }), null))

    @Test fun counterLoopHandsThreeValuesInOrder() {
        val got = mutableListOf<Any?>()
        var next = 10
        val source = ValueSource { delay(1); next++ }
        val n = AtomicInteger(3)
        runBlocking { loop(n, got, source, this)(this) }
        // A count of 3 takes three values from the source in order (10, 11, 12) and leaves the
        // counter at 0.
        assertEquals(listOf(10, 11, 12, 0), got + n.get())
    }

    @Test fun counterLoopChecksCounterAndStopsWhenCancelled() {
        val got = mutableListOf<Any?>()
        var made = 0
        val source = ValueSource { made++ }
        // A counter of 0 fails the loop's check before the source is asked for anything, so made
        // stays 0.
        val e = assertThrows(IllegalStateException::class.java) { runBlocking { loop(AtomicInteger(0), got, source, this)(this) } }
        assertEquals("Check failed." to 0, e.message to made)
        // Unconfined runs the loop inline. Cancelling after the second value stops it with 98
        // counts left, and the job ends cancelled.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            loop(AtomicInteger(100), got, source, this) { if (got.size == 2) cancel() }(this)
        }
        assertTrue(job.isCancelled)
        assertEquals(listOf(0, 1), got)
    }
}
