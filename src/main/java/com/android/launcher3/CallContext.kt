package com.android.launcher3

/** The continuation a SuspendFunction is called with. */
interface CallContext : Resumable
