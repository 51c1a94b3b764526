// Stand-in for Compose's interaction-state collectors (collectIsPressedAsState and its kind).
package com.android.launcher3;

public final class InteractionStates {

    private InteractionStates() {
    }

    /** A State whose value is read from the holder each time it is asked. */
    public static PrefState collectIsActive(StateHolder holder, Composer composer, int changed) {
        return () -> holder.active;
    }
}
