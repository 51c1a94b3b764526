// Stand-in for bundled library code that IndexedTransform calls: a receiver that sets a key to a value.
package com.android.launcher3

fun interface ASkeo2sCEpKD {
    fun FpsIvkqdnq(key: So35ybcN8k3ONiC12P2BMPcF.Key, value: Any?)
}
