// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object ID6ITN4MfH9 {
    fun G0drttxcrgRS2PjpwevuaLMVYrR(): String? = android.app.Application.getProcessName()
}
