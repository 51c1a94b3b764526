// Stand-in for the Sesame bridge library's manager.
package com.android.launcher3;

import android.content.Context;

import java.util.ArrayList;

/** Holds the live bridge to the Sesame app and the work waiting for it. */
public final class SesameManager {
    public static SesameConnect connection;
    public static Context context;
    public static final ArrayList<Runnable> queued = new ArrayList<>();

    public static void initialize(Context c, Object settings) {
        context = c;
    }

    /** Runs the work queued while disconnected. */
    public static void postConnect() {
        for (Runnable r : queued) r.run();
        queued.clear();
    }
}
