// Stand-in for the Sesame app's bridge interface proxy (AIDL).
package com.android.launcher3;

import android.os.IBinder;

/** The bridge interface of a Sesame service in another process, reached through its binder. */
public final class SesameConnectProxy implements SesameConnect {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
