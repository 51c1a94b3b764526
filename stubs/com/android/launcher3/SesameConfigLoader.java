// Stand-in for the Sesame bridge library's config loader.
package com.android.launcher3;

import android.content.Context;

import java.util.Map;

/** Reads the stored bridge config. */
public final class SesameConfigLoader {
    public static Map<String, ?> load(Context context) {
        return context.getSharedPreferences("sesame", Context.MODE_PRIVATE).getAll();
    }
}
