package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in: Kotlin's collection helpers under the made-up name the minified files use. */
public final class ListUtils {
    private ListUtils() {}

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** listOf(element) (FlowUtilsKt). */
    public static <T> List<T> listOf(T element) {
        return java.util.Collections.singletonList(element);
    }
}
