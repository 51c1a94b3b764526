// Stand-in for bundled library code that IndexedTransform calls: a colour packed as an Android colour long.
package com.android.launcher3

data class CcrfypKr9TsKy7OBrl46(val E6849MmAqAWEFALvZdUdGg: Long)
