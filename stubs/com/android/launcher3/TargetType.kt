// Stand-in for the library's TaggedValue subtype that IndexedFunction tests for.
package com.android.launcher3

class TargetType : TaggedValue()
