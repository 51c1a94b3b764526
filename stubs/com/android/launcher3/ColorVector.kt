// Stand-in for Compose's AnimationVector4D: four floats.
package com.android.launcher3

data class ColorVector(val v1: Float, val v2: Float, val v3: Float, val v4: Float)
