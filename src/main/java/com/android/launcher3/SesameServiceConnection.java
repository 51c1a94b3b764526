package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

/**
 * Connection to the Sesame service. Stores the bound interface in {@link SesameManager},
 * notifies the listener on connect/disconnect and schedules a retry when the binding is lost.
 */
public final class SesameServiceConnection implements ServiceConnection {

    public final Context context;

    /**
     * May be null.
     */
    public final SesameInitOnComplete listener;

    public SesameServiceConnection(Context context, SesameInitOnComplete listener) {
        // The application context is kept so this connection does not hold an activity alive;
        // every unbindService call below uses this same context.
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        Context context = this.context;
        try {
            SesameConnect connection = null;
            if (binder != null) {
                // A binder from the same process returns its local object. A binder from another
                // process returns no local match and is wrapped in a proxy.
                IInterface i = binder.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                if (i != null && i instanceof SesameConnect)
                    connection = (SesameConnect) i;
                else {
                    SesameConnectProxy proxy = new SesameConnectProxy();
                    proxy.binder = binder;
                    connection = proxy;
                }
            }
            // This is stored before the listener runs, and it is stored even when it is null
            // (binder was null).
            SesameManager.connection = connection;
            SesameInitOnComplete l = listener;
            // A listener failure is caught and logged here, so the stored connection stays in
            // place.
            try {
                if (connection != null) {
                    // The config is loaded before onConnect, so the listener can read it.
                    // initialize and postConnect run after onConnect, also when it throws or is absent.
                    SesameSession.config = SesameConfigLoader.load(context);
                    if (l != null) try { l.onConnect(); } catch (Throwable t) { Logger.log(t); }
                    SesameManager.initialize(context, null);
                    SesameManager.postConnect();
                } else if (l != null)
                    l.onDisconnect();
            } catch (Throwable t) {
                Logger.log(t);
            }
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Drop the connection and schedule a retry after 4 seconds.
        try { context.unbindService(this); } catch (Throwable t) {}
        try {
            SesameManager.connection = null;
            // The retry is posted on the main looper, so it runs on the main thread whichever
            // thread delivered this callback.
            new Handler(Looper.getMainLooper()).postDelayed(new ReconnectRunnable(this, 0), 4000);
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public final void onBindingDied(ComponentName name) {
        // Drop the connection and schedule a retry after 8 seconds.
        try { context.unbindService(this); } catch (Throwable t) {}
        try {
            SesameManager.connection = null;
            new Handler(Looper.getMainLooper()).postDelayed(new ReconnectRunnable(this, 1), 8000);
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

    @Override
    public final void onNullBinding(ComponentName name) {
        // The service returned no binder: unbind and drop the connection without retrying.
        try { context.unbindService(this); } catch (Throwable t) {}
        try {
            SesameManager.connection = null;
        } catch (Throwable t) {
            Logger.log(t);
        }
    }

}
