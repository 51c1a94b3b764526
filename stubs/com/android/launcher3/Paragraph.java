// Stand-in for the Compose text input whose two values ParagraphLayoutCache packs as its density key.
package com.android.launcher3;

public final class Paragraph {

    private final int width;
    private final int height;

    public Paragraph(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
