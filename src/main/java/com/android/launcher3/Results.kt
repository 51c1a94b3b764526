package com.android.launcher3

/** The outcome a resumed suspend block receives: a value, or a Failure holding what was thrown. */
object Results {
    class Failure(@JvmField val exception: Throwable)

    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}
