package com.android.launcher3

/** A helper object that IndexedFunction also uses to convert values. */
class Helper {
    companion object {
        @JvmStatic
        fun convert(value: Any?): Any? = value
    }
}
