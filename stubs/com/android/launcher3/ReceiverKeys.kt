// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object ReceiverKeys {
    val MARKER = Key()
    val FLAG = Key()

    class Key {
        fun setValue(receiver: PropertyReceiver, value: Any?) = receiver.set(this, value)
    }
}
