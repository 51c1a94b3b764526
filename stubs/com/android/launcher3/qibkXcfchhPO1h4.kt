// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class qibkXcfchhPO1h4(message: String) : java.io.IOException(message)
