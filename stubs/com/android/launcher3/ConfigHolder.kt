// Stand-in for a Compose semantics node: holds the node's semantics configuration, if it has one.
package com.android.launcher3

class ConfigHolder(val config: PropertyConfig?) {
    companion object {
        @JvmField val DEFAULT = ConfigHolder(null)
    }
}
