package com.android.launcher3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import java.util.function.Consumer

/** Three float values, overwritten in place by converters and animations. */
class FloatTriple(@JvmField var first: Float, @JvmField var second: Float, @JvmField var third: Float)

/** Writes two ints into [out] as start, end and the midpoint between them. */
class ValueConverter {
    fun convert(a: Int, b: Int, out: FloatTriple) {
        out.first = a.toFloat()
        out.second = b.toFloat()
        out.third = (a + b) / 2f
    }
}

/** Runs [action] with the animated triple when a palette animation ends. */
class EndAction(private val action: Consumer<FloatTriple>) {
    fun onEnd(target: FloatTriple) = action.accept(target)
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
