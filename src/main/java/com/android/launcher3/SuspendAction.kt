/*
 * Wraps the receiver and request in a Task, then dispatches it.
 */
package com.android.launcher3

suspend fun TaskHost.suspendAction(request: Request) {
    (dispatcherHolder.value).dispatch(Task(this, 5, request))
}
