// Stand-in for AndroidX Navigation's NavDestination, NavGraph and NavOptionsBuilder.
package com.android.launcher3

/** A destination; its parent is the group it was added to. */
open class NavEntry(val id: Int) {
    var parent: NavEntryGroup? = null
}

/** A group of destinations that starts at startId. */
class NavEntryGroup(id: Int, val startId: Int, vararg children: NavEntry) : NavEntry(id) {
    private val children = children.onEach { it.parent = this }

    /** The direct child with the id; this stand-in searches no nested groups or parents. */
    fun findEntry(id: Int, lastVisited: NavEntry?, searchParents: Boolean): NavEntry? =
        children.firstOrNull { it.id == id }
}

/** Options of a navigation call. */
class NavOptionsBuilder {
    var launchSingleTop = false
    var restoreState = false
}
