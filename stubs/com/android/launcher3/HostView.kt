// Stand-in for Compose's view-interop holder: a View that carries the controller of its content.
package com.android.launcher3

import android.content.Context
import android.view.View

class HostView(context: Context) : View(context) {
    @JvmField var controller: ViewController? = null
}
