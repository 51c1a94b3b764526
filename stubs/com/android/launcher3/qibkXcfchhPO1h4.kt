// Stand-in for bundled library code that IndexedTransform calls: an IOException with a message.
package com.android.launcher3

class qibkXcfchhPO1h4(message: String) : java.io.IOException(message)
