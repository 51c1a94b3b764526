// Stand-in for a library value restored from a saved list: index, offset and list access.
package com.android.launcher3

data class PositionedValue(val index: Int, val offset: Float, val accessor: ListAccessor)
