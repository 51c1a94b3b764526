// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

object So35ybcN8k3ONiC12P2BMPcF {
    val sK13DfmjfOi3XZqI9VCrvSr5xg = Key()
    val VUrBjNfhzun0EaI8R2F4Bw9m = Key()

    class Key {
        fun E6849MmAqAWEFALvZdUdGg(receiver: ASkeo2sCEpKD, value: Any?) = receiver.FpsIvkqdnq(this, value)
    }
}
