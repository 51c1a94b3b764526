package com.android.launcher3;

/**
 * The one unit value. UNIT, VALUE, unit, UnitValue.INSTANCE and UnitResult.INSTANCE are all this
 * same object.
 */
public final class Defaults implements UnitValue, UnitResult {

    public static final Defaults INSTANCE = new Defaults();
    public static final Defaults UNIT = INSTANCE;
    public static final Defaults VALUE = INSTANCE;
    public static final Defaults unit = INSTANCE;

    private Defaults() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
