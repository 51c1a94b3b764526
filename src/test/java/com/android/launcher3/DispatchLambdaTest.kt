/*
 * Checks DispatchLambda's single-argument functions one behaviour at a time. The groups are
 * type-checking no-ops, list-to-pair conversion, active-only callbacks, entry formatting, context
 * unwrapping, navigation lookups and layout-node updates. The update helper prepares a
 * Controller's layout state for each case and runs UPDATE_LAYER_PARAMS on a node with fresh
 * LayerParams. It returns the controller so the tests can see which of relayout, reader
 * notification and owner change fired.
 */
package com.android.launcher3

import android.app.Activity
import android.content.ContextWrapper
import com.android.launcher3.DispatchLambda as D
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchLambdaTest {
    @Test fun typeCheckingNoOps() {
        assertSame(Defaults.VALUE, D.INT_TO_DEFAULT.invoke(5))
        assertNull(D.INT_TO_NULL.invoke(3.7))
        assertSame(UnitValue.INSTANCE, D.IGNORE_COUNTER.invoke(Counter(1)))
        // IGNORE_LONG casts its argument first, so a String throws instead of being ignored.
        assertThrows(ClassCastException::class.java) { D.IGNORE_LONG.invoke("5") }
    }

    /**
     * The first two elements are truncated to Int (3.9 becomes 3), and the third element is not
     * read.
     */
    @Test fun listToIntPair() = assertEquals(IntPair(3, 7), D.LIST_TO_INT_PAIR.invoke(listOf(3.9, 7, 99)))

    @Test fun activeOnly() {
        val registry = SubscriberRegistry()
        val s = Subscriber(registry).also { registry.subscribers.add(it) }
        // The subscriber is in the registry and active, and the call leaves it inactive.
        D.UNREGISTER_IF_ACTIVE.invoke(s)
        assertFalse(s.isActive())
        var runs = 0
        val task = Task(TaskHost(TaskDispatcher {}, { runs++ }), 0, Request())
        // The host action reruns only while the task is active, so the second call adds nothing
        // and runs stays 1.
        D.RERUN_IF_ACTIVE.invoke(task)
        task.active = false
        D.RERUN_IF_ACTIVE.invoke(task)
        assertEquals(1, runs)
        // The result is the negation of the owner's flag.
        assertEquals(true, D.IS_INVALID_OWNER.invoke(Owner(false)))
        assertEquals(false, D.IS_INVALID_OWNER.invoke(Owner(true)))
    }

    /**
     * The entry becomes two spaces of indent, then the key name, " = " and the value.
     */
    @Test fun formatEntry() =
        assertEquals("  width = 5", D.FORMAT_ENTRY.invoke(mapOf(PropertyKey("width") to 5).entries.first()))

    @Test fun contexts() {
        val a = Robolectric.buildActivity(Activity::class.java).get()
        assertSame(a.baseContext, D.BASE_CONTEXT.invoke(a))
        assertSame(a.baseContext, D.UNWRAP_CONTEXT.invoke(a))
        // The application's base context is not a wrapper, so unwrapping it gives null.
        assertNull(D.UNWRAP_CONTEXT.invoke(RuntimeEnvironment.getApplication().baseContext))
        assertSame(a, D.AS_ACTIVITY.invoke(a))
        // Only an actual Activity is returned; a ContextWrapper around one gives null.
        assertNull(D.AS_ACTIVITY.invoke(ContextWrapper(a)))
    }

    @Test fun navigation() {
        val b = NavOptionsBuilder()
        D.SET_LAUNCH_SINGLE_TOP.invoke(b)
        D.SET_RESTORE_STATE.invoke(b)
        assertTrue(b.launchSingleTop && b.restoreState)
        val a = NavEntry(20)
        val c = NavEntry(30)
        // a has id 20, which matches the group's second argument; c has id 30, which does not.
        val g = NavEntryGroup(10, 20, a, c)
        // A lookup from an entry finds its group only when that entry is the group's start. A
        // lookup from c gives null, and so does one from the group, which has no parent.
        assertSame(g, D.GRAPH_STARTING_AT.invoke(a))
        assertNull(D.PARENT_STARTING_AT.invoke(c))
        assertNull(D.GRAPH_STARTING_AT.invoke(g))
        assertEquals(30, D.ENTRY_ID.invoke(c))
        assertSame(g, D.ENTRY_PARENT.invoke(c))
        assertSame(a, D.START_ENTRY.invoke(g))
        assertNull(D.START_ENTRY.invoke(a))
    }

    @Test fun wrappedValue() = assertEquals("v", D.WRAPPED_VALUE.invoke(Wrapper("v")))

    @Test fun invalidateLayer() {
        val layer = Layer()
        D.INVALIDATE_LAYER.invoke(Node(Controller(), layer))
        assertTrue(layer.isDirty)
        // A node without a layer passes through without error.
        D.INVALIDATE_LAYER.invoke(Node(Controller()))
    }

    /**
     * The coordinate readers count and which placement pass reads them decide how a params change
     * spreads.
     */
    private fun update(owner: LayoutOwner?, readers: Int, modifier: Boolean, block: (LayerParams) -> Unit): Controller {
        val c = Controller(owner)
        c.layoutState.coordinateReaders = readers
        c.layoutState.readDuringModifierPlacement = modifier
        c.layoutState.readDuringPlacement = !modifier
        val node = Node(c, block = block)
        node.layerParams = LayerParams()
        D.UPDATE_LAYER_PARAMS.invoke(node)
        return c
    }

    @Test fun layerParamsChanged() {
        val owner = LayoutOwner()
        // A changed transformOrigin with one reader in modifier placement sets relayout pending,
        // notifies readers and marks the owner changed. The owner's change observer records the
        // controller.
        val c = update(owner, 1, true) { it.transformOrigin = 5L }
        assertTrue(c.relayoutPending && c.layoutState.measureDelegate.readersNotified && owner.changed)
        assertEquals(listOf(c), owner.changeObserver.changed)
    }

    @Test fun layerParamsUnchanged() {
        val owner = LayoutOwner()
        // Setting scaleX to 1f leaves the params unchanged from fresh, so none of the flags fire.
        val c = update(owner, 1, true) { it.scaleX = 1f }
        assertFalse(c.relayoutPending || c.layoutState.measureDelegate.readersNotified || owner.changed)
    }

    @Test fun layerParamsNoOwner() {
        // Without an owner, a change still requests relayout and notifies readers through the
        // plain-placement path.
        val c = update(null, 1, false) { it.scaleX = 2f }
        assertTrue(c.relayoutPending && c.layoutState.measureDelegate.readersNotified)
    }

    @Test fun layerParamsNoReaders() {
        val owner = LayoutOwner()
        // With no readers, the owner is still told of the change, but nothing is relaid out or
        // notified.
        val c = update(owner, 0, true) { it.rotationZ = 3f }
        assertFalse(c.relayoutPending || c.layoutState.measureDelegate.readersNotified)
        assertTrue(owner.changed)
    }

    @Test fun relayoutAndRemeasure() {
        val c = Controller(LayoutOwner())
        D.REQUEST_RELAYOUT_IF_ATTACHED.invoke(c)
        // After REQUEST_RELAYOUT_IF_ATTACHED and the D(1, 99) instance, the attached controller
        // has both relayout and remeasure pending.
        D(1, 99).invoke(c)
        assertTrue(c.relayoutPending && c.remeasurePending)
        val d = Controller()
        // The controller has no owner, so both calls leave its flags unset.
        D.RELAYOUT_IF_ATTACHED.invoke(d)
        D.REMEASURE_IF_ATTACHED.invoke(d)
        assertFalse(d.relayoutPending || d.remeasurePending)
    }
}
