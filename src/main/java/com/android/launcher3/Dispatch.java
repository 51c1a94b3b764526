package com.android.launcher3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The coroutine dispatchers: main thread (kotlinx-coroutines-android's Dispatchers.Main) and default. */
public final class Dispatch {

    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private Dispatch() {
    }
}
