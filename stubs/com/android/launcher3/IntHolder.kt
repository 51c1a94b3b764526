// Stand-in for a library holder of an int; IndexedFunction only checks the type.
package com.android.launcher3

class IntHolder
