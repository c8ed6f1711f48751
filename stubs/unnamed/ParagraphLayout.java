package unnamed;

/** Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines): a text's size, estimated from its font size. */
public final class ParagraphLayout {
    public static TextParagraph layoutText(String text, TextStyleHolder style, long constraints, DensityScope density, FontResolver fontResolver,
            int maxLines, int mask) {
        float size = style != null && style.fontSize != 0L ? Float.intBitsToFloat((int) style.fontSize) : 14f;
        return new TextParagraph(new TextParagraph.Box(size * 0.6f * text.length()), size * 1.2f * maxLines);
    }

    private ParagraphLayout() {}
}
