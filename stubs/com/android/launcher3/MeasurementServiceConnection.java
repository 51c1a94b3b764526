// Stand-in for Play-services measurement's service client and its log.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

/** Client of the measurement service: the bound service, its log and reconnects. */
public final class MeasurementServiceConnection {
    public final MeasurementEnvironment host;
    public final ServiceConnectionHolder holder = new ServiceConnectionHolder(this);
    public Object service;
    private final Log log = new Log();

    public MeasurementServiceConnection(MeasurementEnvironment host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != host.worker)
            throw new IllegalStateException("Call expected from worker thread");
    }

    public Log getLog() {
        return log;
    }

    /** Binds the measurement service again. */
    public void attemptReconnect() {
        Context c = host.context;
        c.bindService(new Intent().setComponent(new ComponentName(c,
                "com.google.android.gms.measurement.AppMeasurementService")), holder,
                Context.BIND_AUTO_CREATE);
    }

    /** Reports the lost service. */
    public void onDisconnected() {
        log.debug.log(host.context.getPackageName(), "Service disconnected");
    }

    /** The measurement log's channels. */
    public static final class Log {
        public final Channel debug = new Channel();
    }

    /** A debug log channel. */
    public static final class Channel {
        public void log(Object arg, String message) {
            android.util.Log.d("FA", message + ": " + arg);
        }
    }
}
