package com.android.launcher3;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** The main thread's coroutine dispatcher (kotlinx-coroutines-android's Dispatchers.Main). */
public final class Dispatch {

    public static final MainCoroutineDispatcher MAIN = Dispatchers.getMain();

    private Dispatch() {
    }
}
