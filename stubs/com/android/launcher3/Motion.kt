// Stand-in for Compose animation: Animatable (ValueAnimatable), AnimationSpec (MotionSpec), its holder, the MonotonicFrameClock (FrameClock), MotionDurationScale (MotionScale) and a transition's frame hooks (FrameDriver, FrameStep).
package com.android.launcher3

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.android.awaitFrame

/** How long an animation runs. */
class MotionSpec(val durationMillis: Int)

/** A float value that moves to a target, one frame at a time. */
class ValueAnimatable(@Volatile var value: Float) {
    suspend fun animateTo(target: Float, spec: MotionSpec) {
        val from = value
        val start = awaitFrame()
        val nanos = spec.durationMillis * 1_000_000L
        while (true) {
            val t = awaitFrame() - start
            if (t >= nanos) break
            value = from + (target - from) * t / nanos
        }
        value = target
    }

    companion object {
        fun animateToWithDefaults(animatable: ValueAnimatable, target: Float, spec: MotionSpec, extra: Any?, completion: Resumable, mask: Int): Any? =
            suspend { animatable.animateTo(target, spec) }.startCoroutineUninterceptedOrReturn(completion)
    }
}

/** Holds an animatable. */
class AnimationHolder(val animatable: ValueAnimatable)

/** Takes each frame with the duration scale and hands both to its function. */
class FrameDriver(private val step: (Long, Float) -> Unit) {
    fun onFrame(frameTimeNanos: Long, scale: Float) = step(frameTimeNanos, scale)
}

/** One frame's work: hands the frame time and scale to the driver. */
class FrameStep(val driver: FrameDriver, val scale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = driver.onFrame(frameTimeNanos, scale)
}

/** The context's frame clock: waits for the next Choreographer frame. */
object FrameClock : CoroutineContext.Element, CoroutineContext.Key<FrameClock> {
    override val key get() = this

    fun withFrame(onFrame: FrameStep, completion: Resumable): Any? =
        suspend { onFrame(awaitFrame()) }.startCoroutineUninterceptedOrReturn(completion)
}

/** Finds the frame clock of a context. */
object FrameClocks {
    fun frameClockOf(context: TaskContext) = context[FrameClock] ?: error("A frame clock is not in the context")
}

/** The animation duration scale a context carries. */
class MotionScale(val scaleFactor: Float) : AbstractCoroutineContextElement(MotionScale) {
    companion object : CoroutineContext.Key<MotionScale>
}
