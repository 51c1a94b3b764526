package com.android.launcher3

/** Wraps the map it is given, without copying it. */
class MapWrapper(val map: MutableMap<Any?, Any?>)
