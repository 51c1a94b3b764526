/*
 * Caches the layout of one text string with fixed style, line and overflow settings, rebuilding it
 * only when its inputs change. setParagraph must supply a non-null Paragraph before
 * getOrCreateLayout or layoutText runs, because layout creation null-checks it. A change in the
 * paragraph's packed width and height resets every cached value to its constructor state.
 * layoutText gets its layout through getOrCreateLayout and wraps it with a computed width and
 * overflow, and lineIndexForOffset remembers the line found for the last offset it was given.
 */
package com.android.launcher3;

/**
 *  ParagraphLayoutCache 负责对文本段落进行布局处理，并缓存布局结果。
 *      它提供了文本布局、文本偏移量对应的行索引等功能，
 *      并且通过缓存机制优化了重复的文本布局操作。
 */
public final class ParagraphLayoutCache {

    public String text;
    public FontFamilyResolver fontFamilyResolver;
    public TextStyle textStyle;
    public int maxLines;
    public boolean softWrap;
    public int overflow;
    public int minLines;
    public Paragraph paragraph;
    public LayoutDirection layoutDirection;
    public Density density;
    /**
     * Reused by getOrCreateLayout until it is null, the density object changes or the layout
     * reports itself stale.
     */
    public ParagraphLayout cachedLayout;
    public TextLayoutResult cachedParagraph;
    public long lastDensity;
    public long lastDensityPixels;
    /**
     * lastOffsetKey and lastLineIndex form a one-entry memo for lineIndexForOffset, and -1 in
     * lastOffsetKey means nothing is cached.
     */
    public int lastOffsetKey;
    public int lastLineIndex;
    public long lastConstraints;
    public boolean isLayoutValid;

    // 构造函数：初始化 ParagraphLayoutCache 对象的成员变量
    public ParagraphLayoutCache(String text,
                                FontFamilyResolver fontFamilyResolver,
                                TextStyle textStyle,
                                int maxLines,
                                boolean softWrap,
                                int overflow,
                                int minLines){
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.minLines = minLines;
        this.lastDensity = TextMeasureDefaults.unspecifiedDensity;
        this.lastDensityPixels = SizeUtils.packSize(0,0);
        this.lastConstraints = ConstraintsFactory.createConstraints(0,0,0,0);
        this.lastOffsetKey = -1;
        this.lastLineIndex = -1;
    }

    final public int lineIndexForOffset(int offset,Density density){
        int lastOffsetKey = this.lastOffsetKey;
        int lastLineIndex = this.lastLineIndex;

        // The -1 check forces a fresh layout even when offset is itself -1, since -1 is the empty
        // marker.
        if (offset != lastOffsetKey || lastOffsetKey == -1){
            // 当offset的值发生变化，重新布局文本
            TextLayoutResult layoutResult = layoutText(
                    ConstraintsFactory.createHeightConstraints(
                            0,offset,0,Integer.MAX_VALUE
                    ),density
            );
            // Only the line index is kept, and the TextLayoutResult is dropped, so every cache
            // miss lays the text out again.
            int lastLineIndex2 = LineIndexUtils.findLine(layoutResult.getLastLineIndex());
            this.lastOffsetKey = offset;
            this.lastLineIndex = lastLineIndex2;
            return lastLineIndex2;
        }else {
            // 直接缓存的行索引
            return lastLineIndex;
        }
    }

    final public void setParagraph(Paragraph paragraph){
        Paragraph oldParagraph = this.paragraph;
        long densityValue = 0L;

        // 根据 paragraph 计算打包后的密度值
        if (paragraph != null){
            int widthInt = paragraph.getWidth();
            int heightInt = paragraph.getHeight();
            densityValue = TextMeasureDefaults.packDensity(widthInt,heightInt);
        }else{
            densityValue = TextMeasureDefaults.unspecifiedDensity;
        }

        // On the first paragraph nothing is cached yet, so only the paragraph and its packed size
        // are stored.
        if (oldParagraph == null){
            this.paragraph = paragraph;
            this.lastDensity = densityValue;
            return;
        }else if (paragraph == null || this.lastDensity != densityValue){
            this.paragraph = paragraph;
            this.lastDensity = densityValue;
            this.cachedParagraph = null;
            this.cachedLayout = null;
            this.density = null;
            this.lastOffsetKey = -1;
            this.lastLineIndex = -1;
            this.lastConstraints = ConstraintsFactory.createConstraints(0,0,0,0);
            this.lastDensityPixels = SizeUtils.packSize(0,0);
            this.isLayoutValid = false;
            return;
        }else {
            // 使用旧的缓存数据，什么都不需要做
            return;
        }
    }

    final public ParagraphLayout getOrCreateLayout(Density density){
        ParagraphLayout layoutInput = this.cachedLayout;
        // 没有缓存的布局、density 发生变化或缓存已失效时，重新创建布局
        if (layoutInput == null || density != this.density || layoutInput.isStale()){
            // density is compared by reference, so an equal but distinct Density object also
            // forces a rebuild.
            this.density = density;
            String text = this.text;

            FontFamilyResolver stringToFontFamily = DefaultFactory.createResolver(fontFamilyResolver, density);

            Paragraph paragraph = this.paragraph;
            // Throws if setParagraph has not yet supplied a paragraph.
            NullChecks.checkNotNull(paragraph);

            HyphenationMode hyphenationMode = HyphenationMode.DEFAULT;

            TextStyle textStyle = this.textStyle;
            ParagraphImpl paragraphImpl = new ParagraphImpl(text, stringToFontFamily, hyphenationMode, hyphenationMode, textStyle, paragraph);

            layoutInput = paragraphImpl;
        }
        this.cachedLayout = layoutInput;
        return layoutInput;
    }

    // 按给定约束布局文本
    final public TextLayoutResult layoutText(long constraints,Density density){
        // 获取或创建布局
        ParagraphLayout paragraphLayout = getOrCreateLayout(density);
        boolean softWrap = this.softWrap;
        long width = SizeUtils.computeWidth(constraints,
                                                       softWrap, this.maxLines ,paragraphLayout.getMaxIntrinsicWidth());

        int maxLines = this.maxLines;
        int overflow = this.overflow;

        // Overflow ends up at least 1. With soft wrap, or when the max-lines check fails, values
        // below 1 become 1 (0 becomes 1, 3 stays 3). Without soft wrap and with the check passing,
        // it is forced to 1 (3 becomes 1).
        if (softWrap || !OverflowUtils.hasMaxLines(maxLines,2)){
            if (overflow < 1){
                overflow = 1;
            }
        }else {
            overflow = 1;
        }

        boolean hasMaxLines = OverflowUtils.hasMaxLines(this.maxLines,2);

        // The cast holds while cachedLayout is filled only by getOrCreateLayout, which always
        // builds a ParagraphImpl.
        ParagraphImpl paragraphImpl = (ParagraphImpl) paragraphLayout;
        TextLayoutResult res = new TextLayoutResult(paragraphImpl,overflow,hasMaxLines,width);

        return res;
    }

    @Override
    final public String toString() {
        StringBuilder stringBuilder = (new StringBuilder()).append("ParagraphLayoutCache(paragraph=");
        String paragraphInfo = "null";
        if (cachedParagraph != null) {
            paragraphInfo = "<paragraph>";
        }

        StringBuilder builder = stringBuilder.append(paragraphInfo).append(", lastDensity=");
        long lastDensity = this.lastDensity;
        long it = lastDensity;
        // Splits lastDensity into its high and low 32 bits and reads each back as the raw bits of
        // a float.
        String densityString = "InlineDensity(density=" + Float.intBitsToFloat((int) (it >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (it & 4294967295L)) + ")";
        return builder.append(densityString).append(')').toString();
    }
}
