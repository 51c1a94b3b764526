// Stand-in for the Compose runtime's Composer: ComposeHost under the name most callers use.
package com.android.launcher3;

public class Composer extends ComposeHost {
}
