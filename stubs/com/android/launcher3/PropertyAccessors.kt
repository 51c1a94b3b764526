// Stand-in for Compose's semantics property setters: the kind (role) setter.
package com.android.launcher3

object PropertyAccessors {
    @JvmStatic
    fun setKind(config: PropertyConfig, kind: Int) = config.set(PropertyKeys.KIND, kind)
}
