// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

enum class NaIGmscacWsIaKA0wTSlx { Vertical, Horizontal }
