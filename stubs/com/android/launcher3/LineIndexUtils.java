// Stand-in for Compose text's line lookup: the index of the given line.
package com.android.launcher3;

public final class LineIndexUtils {

    private LineIndexUtils() {
    }

    public static int findLine(int lineIndex) {
        return lineIndex;
    }
}
