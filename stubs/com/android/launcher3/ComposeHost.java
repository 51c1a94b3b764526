// Stand-in for the Compose runtime's Composer (Composer is the same class under its other name): a stack of open group keys, the composition-local values that consume reads, and the skipping flag.
package com.android.launcher3;

import java.util.ArrayDeque;
import java.util.HashMap;

public class ComposeHost {

    public final ArrayDeque<Integer> groups = new ArrayDeque<>();
    public final HashMap<Object, Object> locals = new HashMap<>();
    public boolean skipping;

    public Object consume(Object key) {
        return locals.get(key);
    }

    public void startGroup(int key) {
        groups.push(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endGroup(boolean isNode) {
        groups.pop();
    }

    public boolean getSkipping() {
        return skipping;
    }

    /** No slot table is kept, so there is nothing to skip over. */
    public void skipToGroupEnd() {
    }
}
