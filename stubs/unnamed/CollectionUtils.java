package unnamed;

/** Stand-in: Kotlin's stdlib helpers (lazy, ...) under the made-up name the minified files use. */
public final class CollectionUtils {
    public static TextParagraph layoutText(String text, TextStyleHolder style, long constraints, DensityScope density, FontResolver fontResolver,
            int maxLines, int mask) {
        float size = style != null && style.fontSize != 0L ? Float.intBitsToFloat((int) style.fontSize) : 14f;
        return new TextParagraph(new TextParagraph.Box(size * 0.6f * text.length()), size * 1.2f * maxLines);
    }

    private CollectionUtils() {}

}
