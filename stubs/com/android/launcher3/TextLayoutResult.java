// Stand-in for Compose text's TextLayoutResult: the lines the text takes in its max width, up to the cap.
package com.android.launcher3;

public final class TextLayoutResult {

    private final int lastLineIndex;

    public TextLayoutResult(ParagraphImpl paragraph, int maxLines, boolean ellipsis, long constraints) {
        int lines = (int) Math.ceil(paragraph.getMaxIntrinsicWidth() / ConstraintsFactory.maxWidth(constraints));
        lastLineIndex = Math.max(1, Math.min(lines, maxLines)) - 1;
    }

    public int getLastLineIndex() {
        return lastLineIndex;
    }
}
