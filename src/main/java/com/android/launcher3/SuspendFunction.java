/*
 * Computes a result from a CallContext and may throw any Exception.
 */
package com.android.launcher3;

public interface SuspendFunction {
    Object invoke(CallContext context) throws Exception;
}
