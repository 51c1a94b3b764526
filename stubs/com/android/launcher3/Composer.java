package com.android.launcher3;

/** Stand-in for the Compose runtime's Composer: ComposeHost under the name most callers use. */
public class Composer extends ComposeHost {
}
