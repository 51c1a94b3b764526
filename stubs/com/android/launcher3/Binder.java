// Stand-in for the compiler's outlined end of a data-class toString: the last value and the closing char.
package com.android.launcher3;

public final class Binder {

    private Binder() {
    }

    public static String appendAndClose(StringBuilder sb, boolean value, char end) {
        return sb.append(value).append(end).toString();
    }
}
