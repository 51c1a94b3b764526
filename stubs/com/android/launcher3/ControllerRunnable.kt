// Stand-in for Compose's view-interop task: a Runnable that runs a controller's update (kind 5 is the one posted).
package com.android.launcher3

class ControllerRunnable(private val controller: ViewController, kind: Int) : Runnable {
    override fun run() = controller.update()
}
