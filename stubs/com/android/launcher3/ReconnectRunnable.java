// Stand-in for the Sesame bridge library's delayed reconnect.
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;

/** Binds a lost connection to the Sesame service again. */
public final class ReconnectRunnable implements Runnable {
    private final SesameServiceConnection conn;

    public ReconnectRunnable(SesameServiceConnection conn, int mode) {
        this.conn = conn;
    }

    @Override
    public void run() {
        conn.context.bindService(new Intent().setComponent(SesameConstants.SERVICE), conn,
                Context.BIND_AUTO_CREATE);
    }
}
