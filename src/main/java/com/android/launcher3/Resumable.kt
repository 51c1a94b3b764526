package com.android.launcher3

/** The continuation a suspend block resumes: Kotlin's own Continuation. */
typealias Resumable = kotlin.coroutines.Continuation<Any?>
