// Stand-in for Compose's LayoutNode, its layout delegate and measure pass, and the layout Owner it reports to.
package com.android.launcher3

/** A node of the layout tree; attached while it has an owner. */
class Controller(val owner: LayoutOwner? = null) {
    val layoutState = LayoutState()
    var relayoutPending = false
    var remeasurePending = false

    fun isAttached() = owner != null

    fun requestRelayout(force: Boolean) {
        relayoutPending = true
    }

    fun requestRemeasure(force: Boolean) {
        remeasurePending = true
    }
}

/** How many children read this node's coordinates, and when. */
class LayoutState {
    var coordinateReaders = 0
    var readDuringModifierPlacement = false
    var readDuringPlacement = false
    val measureDelegate = MeasureDelegate()
}

/** The measure pass; it tells coordinate readers to place again. */
class MeasureDelegate {
    var readersNotified = false

    fun notifyCoordinateReaders() {
        readersNotified = true
    }
}

/** The host of a layout tree; it hears of layout changes. */
class LayoutOwner {
    val changeObserver = ChangeObserver()
    var changed = false

    fun notifyChanged(node: Any?) {
        changed = true
    }
}

/** Keeps the nodes whose layout changed. */
class ChangeObserver {
    val changed = mutableListOf<Controller>()

    fun onLayoutChange(node: Controller) {
        changed.add(node)
    }
}
