// Stand-in for a library item type that IndexedFunction narrows to its subtype.
package com.android.launcher3

open class BaseItem
