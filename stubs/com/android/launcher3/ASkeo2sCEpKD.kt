// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class ASkeo2sCEpKD {
    val values = HashMap<So35ybcN8k3ONiC12P2BMPcF.Key, Any?>()

    fun FpsIvkqdnq(key: So35ybcN8k3ONiC12P2BMPcF.Key, value: Any?) {
        values[key] = value
    }
}
