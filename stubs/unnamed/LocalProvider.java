package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Stand-in: static helpers of Kotlin's stdlib (and Compose locals) under the made-up name the minified files use. */
public final class LocalProvider {
    private LocalProvider() {}

    public static <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        return EnumEntriesKt.enumEntries(entries);
    }
}
