package com.android.launcher3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator

/** Three float values, overwritten in place by converters and animations. */
class FloatTriple(@JvmField var first: Float, @JvmField var second: Float, @JvmField var third: Float)

/** Converts two ints (such as a colour pair) into three floats written into [out]. */
fun interface ValueConverter {
    fun convert(a: Int, b: Int, out: FloatTriple)
}

/** Called with the animated triple when a palette animation ends. */
fun interface EndAction {
    fun onEnd(target: FloatTriple)
}

/** Moves [target] from the given values towards the owner's start, end and mid values. */
class PaletteUpdateListener(
    private val owner: PaletteAnimator,
    private val target: FloatTriple,
    private val fromSecond: Float,
    private val fromThird: Float,
    private val fromFirst: Float,
    converter: ValueConverter,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val t = animation.animatedFraction
        target.first = fromFirst + (owner.startValue - fromFirst) * t
        target.second = fromSecond + (owner.endValue - fromSecond) * t
        target.third = fromThird + (owner.midValue - fromThird) * t
    }
}

/** Runs [end] with [target] when the animation ends, unless it was cancelled. */
class TypedAnimatorListener(
    type: Int,
    private val end: EndAction,
    private val target: FloatTriple,
    private var cancelled: Boolean,
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) end.onEnd(target)
    }
}
