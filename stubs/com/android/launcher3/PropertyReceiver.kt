// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class PropertyReceiver {
    val values = HashMap<ReceiverKeys.Key, Any?>()

    fun set(key: ReceiverKeys.Key, value: Any?) {
        values[key] = value
    }
}
