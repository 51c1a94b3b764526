package com.android.launcher3;

/** The unit value under the name LauncherLambda uses: the same object as Defaults.INSTANCE. */
public interface UnitResult {
    UnitResult INSTANCE = Defaults.INSTANCE;
}
