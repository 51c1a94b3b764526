package com.android.launcher3

/** An organisation read from JSON: its name and web address. */
data class Organisation(val name: String, val organisationUrl: String)
