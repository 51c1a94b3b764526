// Stand-in for Play-services measurement's environment.
package com.android.launcher3;

import android.content.Context;
import android.os.Looper;

/** The app context and the measurement worker's looper. */
public final class MeasurementEnvironment {
    public final Context context;
    public final Looper worker;

    public MeasurementEnvironment(Context context, Looper worker) {
        this.context = context;
        this.worker = worker;
    }
}
