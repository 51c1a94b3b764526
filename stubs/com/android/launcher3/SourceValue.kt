// Stand-in for a library source value, handed to Mapper.map.
package com.android.launcher3

class SourceValue
