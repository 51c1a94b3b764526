// Stand-in for Compose text's ParagraphIntrinsics.
package com.android.launcher3;

public interface ParagraphLayout {

    /** Whether the resolved fonts have changed since measuring. */
    boolean isStale();

    float getMaxIntrinsicWidth();
}
