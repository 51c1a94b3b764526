package com.android.launcher3

/** Holds an index. */
class IndexedHolder(val index: Int)
