// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

class uKoKyFS4qoAK1XQEMeHRtZnF(val Y8W4jm1maT3xf: Int)
