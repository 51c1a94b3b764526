// Stand-in for a framework observer and the registry it is registered in.
package com.android.launcher3

/** An observer; active while its registry holds it. */
class Subscriber(val registry: SubscriberRegistry) {
    fun isActive() = this in registry.subscribers
}

/** The subscribers of one source. */
class SubscriberRegistry {
    val subscribers = mutableSetOf<Subscriber>()

    fun unregister(subscriber: Subscriber) {
        subscribers.remove(subscriber)
    }
}
