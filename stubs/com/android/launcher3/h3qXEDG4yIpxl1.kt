// Stand-in for bundled library code that IndexedTransform calls: a type that is only checked.
package com.android.launcher3

class h3qXEDG4yIpxl1
