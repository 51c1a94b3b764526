// Stand-in for Compose's SemanticsProperties: the property keys that are read and set.
package com.android.launcher3

object PropertyKeys {
    @JvmField val LOOKUP_KEY = PropertyKey("LookupKey")
    @JvmField val PRIMARY_MARKER = PropertyKey("PrimaryMarker")
    @JvmField val SECONDARY_MARKER = PropertyKey("SecondaryMarker")
    @JvmField val KIND = PropertyKey("Kind")
}
