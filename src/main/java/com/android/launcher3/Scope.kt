package com.android.launcher3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** A coroutine scope under the name the theme code uses. */
interface Scope : CoroutineScope

/** A scope that runs in [context] under a new Job. */
fun createScope(context: CoroutineContext): Scope = object : Scope {
    override val coroutineContext = context + Job()
}
