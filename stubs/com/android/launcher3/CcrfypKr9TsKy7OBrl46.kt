// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

data class CcrfypKr9TsKy7OBrl46(val E6849MmAqAWEFALvZdUdGg: Long)
