// Stand-in for bundled library code that IndexedTransform calls: the lambda base, which is the app's BaseProvider.
package com.android.launcher3

typealias I4lK0UvLSenPLlqFOLa3Yu = BaseProvider
