package com.android.launcher3;

/** A function of one argument. */
public interface UnaryFunction {
    Object invoke(Object p0);
}
