// Stand-in for the Sesame bridge library's session state.
package com.android.launcher3;

import java.util.Map;

/** The current bridge config. */
public final class SesameSession {
    public static Map<String, ?> config;
}
