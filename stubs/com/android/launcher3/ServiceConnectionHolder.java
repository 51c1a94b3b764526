// Stand-in for Play-services measurement's service connection.
package com.android.launcher3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

/** Hands the measurement service's binding events to the worker. */
public final class ServiceConnectionHolder implements ServiceConnection {
    public final MeasurementServiceConnection connection;

    public ServiceConnectionHolder(MeasurementServiceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Keeps the raw binder, whereas Play services wraps it as the service interface.
        new Handler(connection.host.worker).post(() -> connection.service = binder);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        new Handler(connection.host.worker).post(new MeasurementServiceDisconnectTask(this, 0));
    }
}
