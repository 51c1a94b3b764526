/*
 * Clears the measurement service reference held by the owner's connection, taking one of two paths
 * by mode. With mode 0, it logs the disconnect against the service component and then attempts a
 * reconnect, but only when a service was still set. Any other mode clears the service and calls
 * onDisconnected.
 */
package com.android.launcher3;

import android.content.ComponentName;

public final class MeasurementServiceDisconnectTask implements Runnable {
    public final int mode;
    public final ServiceConnectionHolder owner;

    public MeasurementServiceDisconnectTask(ServiceConnectionHolder owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                MeasurementServiceConnection conn = owner.connection;
                // The component name is built from the host context and a fixed service class
                // name, and is used only in the log entry.
                ComponentName component = new ComponentName(owner.connection.host.context,
                        "com.google.android.gms.measurement.AppMeasurementService");

                conn.checkOnWorkerThread();
                // A second run after the service is already null does nothing, so no duplicate log
                // entry or reconnect occurs.
                if (conn.service != null) {
                    conn.service = null;
                    conn.getLog()
                            .debug
                            .log(component, "Disconnected from device MeasurementService");

                    conn.checkOnWorkerThread();
                    conn.attemptReconnect();
                }
                break;
            }
            // Any mode other than 0, for example 1, lands here, with no null check before calling
            // onDisconnected.
            default: {
                MeasurementServiceConnection conn2 = owner.connection;
                conn2.service = null;
                conn2.onDisconnected();
                break;
            }
        }
    }
}
