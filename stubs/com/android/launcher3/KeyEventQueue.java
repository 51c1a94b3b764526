// Stand-in for Compose's vector of queued input commands.
package com.android.launcher3;

import java.util.Arrays;

/** The queued input actions: events[0..size). */
public class KeyEventQueue {
    public Object[] events = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(events, 0, size, null);
        size = 0;
    }
}
