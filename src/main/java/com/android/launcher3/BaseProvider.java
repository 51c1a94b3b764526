package com.android.launcher3;

import kotlin.jvm.internal.Lambda;

/** Base of the app's lambda classes: Kotlin's Lambda, which reports the arity it is given. */
public abstract class BaseProvider extends Lambda<Object> {

    protected BaseProvider(int arity) {
        super(arity);
    }
}
