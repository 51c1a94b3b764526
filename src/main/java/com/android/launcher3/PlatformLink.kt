package com.android.launcher3

/** A link to a profile on a platform, read from JSON. */
data class PlatformLink(val platform: String, val url: String)
