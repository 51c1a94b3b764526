package com.android.launcher3;

/** The Unicode script that the launcher's script switch singles out, and script ordinals. */
public final class UnicodeScriptHelper {

    private UnicodeScriptHelper() {
    }

    public static Character.UnicodeScript targetScript() {
        return Character.UnicodeScript.LATIN;
    }

    public static int scriptOrdinal(Character.UnicodeScript script) {
        return script.ordinal();
    }
}
