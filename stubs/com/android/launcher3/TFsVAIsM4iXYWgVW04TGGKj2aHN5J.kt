// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class TFsVAIsM4iXYWgVW04TGGKj2aHN5J(val value: Long) {
    companion object {
        val TIkmvHpdWWYNJ3ez4F = Hbqrqv9h79K7G.qjwopGCNIVIgC(Float.NaN, 0)
    }
}
