// Stand-in for bundled library code that IndexedTransform calls.
package com.android.launcher3

typealias I4lK0UvLSenPLlqFOLa3Yu = BaseProvider
