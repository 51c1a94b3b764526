// Stand-in for a library holder of floats; IndexedFunction only checks the type.
package com.android.launcher3

class FloatArrayHolder
