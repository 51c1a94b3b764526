// Stand-in for Compose text's Android paragraph intrinsics: measures the text at 10 px a character.
package com.android.launcher3;

public final class ParagraphImpl implements ParagraphLayout {

    private final String text;

    public ParagraphImpl(String text, FontFamilyResolver resolver, HyphenationMode hyphens,
            HyphenationMode lineBreak, TextStyle style, Paragraph paragraph) {
        this.text = text;
    }

    @Override
    public boolean isStale() {
        return false;
    }

    @Override
    public float getMaxIntrinsicWidth() {
        return 10f * text.length();
    }
}
