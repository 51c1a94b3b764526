package com.android.launcher3

/** Holds one value. */
class Wrapper(val value: Any?)
