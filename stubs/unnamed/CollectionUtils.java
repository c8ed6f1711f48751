package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Stand-in: Kotlin's stdlib helpers (lazy, ...) under the made-up name the minified files use. */
public final class CollectionUtils {
    public static TextParagraph layoutText(String text, TextStyleHolder style, long constraints, DensityScope density, FontResolver fontResolver,
            int maxLines, int mask) {
        float size = style != null && style.fontSize != 0L ? Float.intBitsToFloat((int) style.fontSize) : 14f;
        return new TextParagraph(new TextParagraph.Box(size * 0.6f * text.length()), size * 1.2f * maxLines);
    }

    private CollectionUtils() {}

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /** listOf(element) and firstOrNull(list) (FleetFilterReference, MapTypeContent). */
    public static java.util.List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static Object firstOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** The app's compass label of a heading (HistoryPointDetails). */
    public static String headingLabel(int heading, Composer composer) {
        return StatusStyles.headingLabel(heading, composer);
    }
}
