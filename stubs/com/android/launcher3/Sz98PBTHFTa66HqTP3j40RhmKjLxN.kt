// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class Sz98PBTHFTa66HqTP3j40RhmKjLxN(val orientation: NaIGmscacWsIaKA0wTSlx, val value: Float)
