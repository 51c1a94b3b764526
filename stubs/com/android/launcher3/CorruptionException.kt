// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class CorruptionException(message: String) : java.io.IOException(message)
