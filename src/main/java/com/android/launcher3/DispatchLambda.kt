/*
 * Runs one of thirty fixed bodies on a single untyped argument, chosen by the instance's
 * caseIndex, so a caller holding only a UnaryFunction can run a conversion, lookup or side effect
 * without knowing which. The companion object creates one shared instance per case, each with
 * arity 1, and callers use those instances rather than building new ones. Some bodies cast and
 * drop the argument, some look things up on contexts or navigation entries, and some update layers
 * and layout on nodes and controllers. Each body casts p0 first, so an argument of the wrong type
 * throws ClassCastException before any work is done.
 */
package com.android.launcher3

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

// One class backs many small one-argument lambdas; caseIndex picks the body that runs.
class DispatchLambda(arity: Int, @JvmField val caseIndex: Int) : BaseProvider(arity), UnaryFunction {
    /**
     * Cases run only for their side effect return UnitValue.INSTANCE, lookups return the found
     * object or null, and case 25 returns a Boolean, so callers must know which instance they hold
     * to read the result.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseIndex) {
            // Cases 0, 1, 6 and 8 only cast or read the argument and discard the converted value;
            // the fixed return value is the whole result.
            0 -> {
                (p0 as Number).toInt()
                return Defaults.VALUE
            }
            1 -> {
                (p0 as Number).toInt()
                return null
            }
            2 -> {
                p0 as ResultPayload
                return UnitValue.INSTANCE
            }
            3 -> {
                // Needs at least two numeric elements: listOf(3, 7L) yields IntPair(3, 7), a
                // one-element list throws IndexOutOfBoundsException, and extra elements are
                // ignored.
                val list = p0 as List<*>
                return IntPair((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            4 -> {
                p0 as ResultEvent
                return UnitValue.INSTANCE
            }
            5 -> {
                p0 as List<*>
                return UnitValue.INSTANCE
            }
            6 -> {
                (p0 as Counter).value
                return UnitValue.INSTANCE
            }
            7 -> {
                // Only an active subscriber is unregistered; for an inactive one the call does
                // nothing and still returns UnitValue.INSTANCE.
                val subscriber = p0 as Subscriber
                if (subscriber.isActive()) {
                    subscriber.registry.unregister(subscriber)
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                (p0 as Number).toLong()
                return UnitValue.INSTANCE
            }
            9 -> {
                // Builds one indented line per entry: a key named "size" with value 4 gives "
                // size = 4". The key must be a PropertyKey, while the value goes through string
                // concatenation, so a null value prints as "null".
                val entry = p0 as Map.Entry<*, *>
                return "  " + (entry.key as PropertyKey).name + " = " + entry.value
            }
            10 -> {
                // Unwraps exactly one layer: an Activity, being a ContextWrapper, yields its base
                // context, and a plain Context yields null.
                val context = p0 as Context
                return if (context is ContextWrapper) context.baseContext else null
            }
            11 -> {
                val builder = p0 as NavOptionsBuilder
                builder.launchSingleTop = true
                return UnitValue.INSTANCE
            }
            12 -> {
                // Returns the parent only when this destination is that parent's start entry: with
                // parent.startId 5, a destination with id 5 gets the parent, while id 6 or a
                // missing parent gives null.
                val destination = p0 as NavEntry
                val parent = destination.parent
                return if (parent == null || parent.startId != destination.id) null else parent
            }
            13 -> {
                // Uses the same test as case 12, so both instances give the same result for the
                // same entry.
                val destination = p0 as NavEntry
                val parent = destination.parent
                return if (parent == null || parent.startId != destination.id) null else parent
            }
            14 -> {
                return (p0 as NavEntry).id
            }
            15 -> {
                val context = p0 as Context
                // Reaches the same outcome as case 10 through a safe call on the wrapper, so a
                // non-wrapper context gives null.
                val wrapper: ContextWrapper? = if (context is ContextWrapper) context else null
                return wrapper?.baseContext
            }
            16 -> {
                val context = p0 as Context
                return if (context is Activity) context else null
            }
            17 -> {
                return (p0 as NavEntry).parent
            }
            18 -> {
                // Only a NavEntryGroup can name a start entry; the lookup passes the group itself
                // and false to findEntry, and any other entry yields null.
                val entry = p0 as NavEntry
                val start: NavEntry?
                if (entry is NavEntryGroup) {
                    start = entry.findEntry(entry.startId, entry, false)
                } else {
                    start = null
                }
                return start
            }
            19 -> return (p0 as Wrapper).value
            20 -> {
                val builder = p0 as NavOptionsBuilder
                builder.restoreState = true
                return UnitValue.INSTANCE
            }
            21 -> {
                // A node without a layer is skipped instead of causing an error.
                val layer = (p0 as Node).layer
                layer?.invalidate()
                return UnitValue.INSTANCE
            }
            22 -> {
                val node = p0 as Node
                // Detached nodes are left untouched, so neither the update nor any change
                // notification happens.
                if (node.isAttached()) {
                    val params = node.layerParams
                    // With no existing params there is nothing to compare against, so the update
                    // runs with no change detection or notifications.
                    if (params == null) {
                        node.updateLayerParams(true)
                    } else {
                        // Snapshot the current values so a change can be detected after the update.
                        val previous = Node.sharedParams
                        // Node.sharedParams is one instance reused by every call, so this snapshot
                        // is valid only until the next call overwrites it; every field must be
                        // copied before updateLayerParams changes params.
                        previous.scaleX = params.scaleX
                        previous.scaleY = params.scaleY
                        previous.translationX = params.translationX
                        previous.translationY = params.translationY
                        previous.rotationX = params.rotationX
                        previous.rotationY = params.rotationY
                        previous.rotationZ = params.rotationZ
                        previous.cameraDistance = params.cameraDistance
                        previous.transformOrigin = params.transformOrigin
                        node.updateLayerParams(true)
                        // A single differing field, or a transform origin that
                        // OriginValues.areEqual rejects, counts as a change; if nothing differs,
                        // no relayout or notification follows.
                        if (previous.scaleX != params.scaleX
                                || previous.scaleY != params.scaleY
                                || previous.translationX != params.translationX
                                || previous.translationY != params.translationY
                                || previous.rotationX != params.rotationX
                                || previous.rotationY != params.rotationY || previous.rotationZ != params.rotationZ
                                || previous.cameraDistance != params.cameraDistance
                                || !OriginValues.areEqual(previous.transformOrigin, params.transformOrigin)) {
                            val controller = node.controller
                            val layoutState = controller.layoutState
                            // Relayout is requested only when coordinates were read during
                            // placement, since those readings are now stale; readers are notified
                            // whenever the count is positive, even without a relayout.
                            if (layoutState.coordinateReaders > 0) {
                                if (layoutState.readDuringModifierPlacement || layoutState.readDuringPlacement) {
                                    controller.requestRelayout(false)
                                }
                                layoutState.measureDelegate.notifyCoordinateReaders()
                            }
                            // Owner notifications come after the reader handling and are skipped
                            // for a controller that has no owner.
                            val owner = controller.owner
                            if (owner != null) {
                                owner.changeObserver.onLayoutChange(controller)
                                owner.notifyChanged(null)
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            23 -> {
                val task = p0 as Task
                // Inactive tasks are not rerun and the call simply returns.
                if (task.isActive()) {
                    task.target.rerun()
                }
                return UnitValue.INSTANCE
            }
            24 -> {
                p0 as Marker
                return UnitValue.INSTANCE
            }
            // Yields true exactly when isValid() returns false.
            25 -> return !(p0 as Owner).isValid()
            26 -> {
                val controller = p0 as Controller
                // Cases 26 and 27 share this body, as do 28 and the else branch; each skips
                // detached controllers and passes false to the request.
                if (controller.isAttached()) {
                    controller.requestRelayout(false)
                }
                return UnitValue.INSTANCE
            }
            27 -> {
                val controller = p0 as Controller
                if (controller.isAttached()) {
                    controller.requestRelayout(false)
                }
                return UnitValue.INSTANCE
            }
            28 -> {
                val controller = p0 as Controller
                if (controller.isAttached()) {
                    controller.requestRemeasure(false)
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // The else branch handles index 29 and any other value outside 0 to 28, so an
                // unknown caseIndex acts as a remeasure request instead of failing.
                val controller = p0 as Controller
                if (controller.isAttached()) {
                    controller.requestRemeasure(false)
                }
                return UnitValue.INSTANCE
            }
        }
    }

    /**
     * Each constant fixes one caseIndex with arity 1; only the index decides what runs, so
     * renumbering cases in invoke changes what these constants do.
     */
    companion object {
        @JvmField
        val INT_TO_DEFAULT = DispatchLambda(1, 0)
        @JvmField
        val INT_TO_NULL = DispatchLambda(1, 1)
        @JvmField
        val IGNORE_RESULT_PAYLOAD = DispatchLambda(1, 2)
        @JvmField
        val LIST_TO_INT_PAIR = DispatchLambda(1, 3)
        @JvmField
        val IGNORE_RESULT_EVENT = DispatchLambda(1, 4)
        @JvmField
        val IGNORE_LIST = DispatchLambda(1, 5)
        @JvmField
        val IGNORE_COUNTER = DispatchLambda(1, 6)
        @JvmField
        val UNREGISTER_IF_ACTIVE = DispatchLambda(1, 7)
        @JvmField
        val IGNORE_LONG = DispatchLambda(1, 8)
        @JvmField
        val FORMAT_ENTRY = DispatchLambda(1, 9)
        @JvmField
        val BASE_CONTEXT = DispatchLambda(1, 10)
        @JvmField
        val SET_LAUNCH_SINGLE_TOP = DispatchLambda(1, 11)
        @JvmField
        val GRAPH_STARTING_AT = DispatchLambda(1, 12)
        @JvmField
        val PARENT_STARTING_AT = DispatchLambda(1, 13)
        @JvmField
        val ENTRY_ID = DispatchLambda(1, 14)
        @JvmField
        val UNWRAP_CONTEXT = DispatchLambda(1, 15)
        @JvmField
        val AS_ACTIVITY = DispatchLambda(1, 16)
        @JvmField
        val ENTRY_PARENT = DispatchLambda(1, 17)
        @JvmField
        val START_ENTRY = DispatchLambda(1, 18)
        @JvmField
        val WRAPPED_VALUE = DispatchLambda(1, 19)
        @JvmField
        val SET_RESTORE_STATE = DispatchLambda(1, 20)
        @JvmField
        val INVALIDATE_LAYER = DispatchLambda(1, 21)
        @JvmField
        val UPDATE_LAYER_PARAMS = DispatchLambda(1, 22)
        @JvmField
        val RERUN_IF_ACTIVE = DispatchLambda(1, 23)
        @JvmField
        val IGNORE_MARKER = DispatchLambda(1, 24)
        @JvmField
        val IS_INVALID_OWNER = DispatchLambda(1, 25)
        @JvmField
        val REQUEST_RELAYOUT_IF_ATTACHED = DispatchLambda(1, 26)
        @JvmField
        val RELAYOUT_IF_ATTACHED = DispatchLambda(1, 27)
        @JvmField
        val REQUEST_REMEASURE_IF_ATTACHED = DispatchLambda(1, 28)
        @JvmField
        val REMEASURE_IF_ATTACHED = DispatchLambda(1, 29)
    }
}
