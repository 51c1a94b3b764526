// Stand-in for Compose's SemanticsConfiguration: a node's semantics properties and its merge flag.
package com.android.launcher3

class PropertyConfig {
    @JvmField var enabled = false
    @JvmField val properties = HashMap<PropertyKey, Any?>()

    fun set(key: PropertyKey, value: Any?) {
        properties[key] = value
    }
}
