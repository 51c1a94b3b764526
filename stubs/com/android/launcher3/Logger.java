// Stand-in for the bundled libraries' log helpers.
package com.android.launcher3;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    /** Logs an error under the library's tag, as the root-shell library does. */
    public static void error(String tag, Throwable error) {
        Log.e(tag, "", error);
    }

    /** Logs a caught error under the launcher's tag. */
    public static void log(Throwable error) {
        Log.w("Launcher", "", error);
    }
}
