package com.android.launcher3

/** A sentinel object, such as the "no value yet" of a shared flow. */
class Marker
