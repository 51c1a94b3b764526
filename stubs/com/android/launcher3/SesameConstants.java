// Stand-in for the Sesame bridge library's constants.
package com.android.launcher3;

import android.content.ComponentName;

/** The Sesame app's bridge service. */
public final class SesameConstants {
    public static final ComponentName SERVICE =
            new ComponentName("ninja.sesame.app.edge", "ninja.sesame.app.edge.SesameService");
}
