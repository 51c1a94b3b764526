package com.android.launcher3;

/** The unit value under the name the Kotlin blocks use: the same object as Defaults.INSTANCE. */
public interface UnitValue {
    UnitValue INSTANCE = Defaults.INSTANCE;
}
