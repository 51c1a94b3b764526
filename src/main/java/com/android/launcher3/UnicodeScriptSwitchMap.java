package com.android.launcher3;

public abstract class UnicodeScriptSwitchMap {
    /**
     * The array is sized to every script, so any ordinal indexes it. Unset entries stay 0.
     */
    public static final int[] $SwitchMap$java$lang$Character$UnicodeScript = new int[Character.UnicodeScript.values().length];

    // Switch map for Character.UnicodeScript; a constant missing at runtime is skipped.
    static {
        try {
            // Only the target script's ordinal is mapped, to 1.
            int ordinal = UnicodeScriptHelper.scriptOrdinal(UnicodeScriptHelper.targetScript());
            $SwitchMap$java$lang$Character$UnicodeScript[ordinal] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
