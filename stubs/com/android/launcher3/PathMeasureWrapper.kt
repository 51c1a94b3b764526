// Stand-in for Compose's AndroidPathMeasure: wraps the platform PathMeasure it is given.
package com.android.launcher3

import android.graphics.PathMeasure

class PathMeasureWrapper(val measure: PathMeasure)
