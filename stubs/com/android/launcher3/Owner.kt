// Stand-in for Compose's OwnerScope: whether an observed scope is still valid.
package com.android.launcher3

/** A scope that stays valid while its owner uses it. */
class Owner(private val valid: Boolean) {
    fun isValid() = valid
}
