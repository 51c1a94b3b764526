// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class Um3xntJCQ6jbA(val E6849MmAqAWEFALvZdUdGg: Long)
