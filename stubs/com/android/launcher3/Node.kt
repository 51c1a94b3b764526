// Stand-in for Compose's NodeCoordinator, its layer, the layer's parameters and TransformOrigin equality.
package com.android.launcher3

/** A layout node's drawing coordinator; its block writes the layer parameters. */
class Node(
    val controller: Controller,
    val layer: Layer? = null,
    private val attached: Boolean = true,
    private val block: (LayerParams) -> Unit = {},
) {
    var layerParams: LayerParams? = null

    fun isAttached() = attached

    /** Runs the block on the params, created when missing, in place (the flag goes unused here). */
    fun updateLayerParams(invokeOnLayoutChange: Boolean) {
        block(layerParams ?: LayerParams().also { layerParams = it })
    }

    companion object {
        /** Scratch copy for comparing params before and after an update. */
        val sharedParams = LayerParams()
    }
}

/** A drawing layer; invalidate() marks it to be redrawn. */
class Layer {
    var isDirty = false
        private set

    fun invalidate() {
        isDirty = true
    }
}

/** The transform values of a layer; transformOrigin holds two packed pivot fractions. */
class LayerParams {
    var scaleX = 1f
    var scaleY = 1f
    var translationX = 0f
    var translationY = 0f
    var rotationX = 0f
    var rotationY = 0f
    var rotationZ = 0f
    var cameraDistance = 0f
    var transformOrigin = 0L
}

/** Equality of packed transform origins. */
object OriginValues {
    fun areEqual(a: Long, b: Long) = a == b
}
