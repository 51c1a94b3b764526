package com.android.launcher3;

/** The shared constant object, DEFAULT. */
public final class ConstantValues {

    public static final ConstantValues DEFAULT = new ConstantValues();
}
