// Stand-in for Compose's empty Modifier (the Modifier companion), the start of a modifier chain.
package com.android.launcher3;

public final class EmptyModifier implements Modifier {

    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }
}
