package com.android.launcher3

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** A flow of theme values under the app's name: a kotlinx Flow that the named flows wrap. */
open class FlowSource(flow: Flow<Any?>) : Flow<Any?> by flow

/** The colour-change source: a callback flow. */
class ColdFlow(flow: Flow<Any?>) : FlowSource(flow)

/** The latest values of several flows, as an array. */
class CombinedFlow(flow: Flow<Any?>) : FlowSource(flow)

/** The pref's value at once, then again after each change of its key. */
fun PrefValue.asSource() = FlowSource(callbackFlow {
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, k -> if (k == key) trySend(get()) }
    prefs.registerOnSharedPreferenceChangeListener(listener)
    send(get())
    awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
})

/** The pref as composition state: its value when read. */
fun PrefValue.collectAsState(composer: ComposeHost) = PrefState { get() }
