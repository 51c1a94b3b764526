package com.android.launcher3

/** Set up once for a config holder; InstanceProvider hands it out already initialized. */
class Initializer(val holder: ConfigHolder) {
    var isInitialized = false
        private set

    fun initialize() {
        isInitialized = true
    }
}
