package com.android.launcher3;

/** A function of three arguments. */
public interface TriFunction {
    Object invoke(Object p0, Object p1, Object p2);
}
