// Stand-in for a library holder of a flag; IndexedFunction only checks the type.
package com.android.launcher3

class FlagHolder
