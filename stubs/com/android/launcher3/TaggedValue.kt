// Stand-in for a library value type that carries a tag; IndexedFunction tests for its subtype.
package com.android.launcher3

open class TaggedValue
