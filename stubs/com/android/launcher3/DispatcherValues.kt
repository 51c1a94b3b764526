// Stand-in for a library's dispatcher singleton that a provider hands out.
package com.android.launcher3

object DispatcherValues
