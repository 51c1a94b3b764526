// Stand-in for Compose's CompositionLocalConsumerModifierNode.currentValueOf: reads a composition local at a node.
package com.android.launcher3;

public final class CompositionLocals {

    public static Object currentValue(ReaderNode node, Object key) {
        return node.locals.get(key);
    }
}
