// Stand-in for Compose's CompositionLocalConsumerModifierNode: a node and the composition-local values visible at it.
package com.android.launcher3;

import java.util.HashMap;

public class ReaderNode {

    public final HashMap<Object, Object> locals = new HashMap<>();
}
