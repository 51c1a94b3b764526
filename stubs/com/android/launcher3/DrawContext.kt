// Stand-in for a library drawing context; IndexedFunction only checks the type.
package com.android.launcher3

class DrawContext
