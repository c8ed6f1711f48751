package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in: Kotlin's Intrinsics (and Compose helpers) under the made-up name the minified files use. */
public final class ComposeLayoutHelper {
    private ComposeLayoutHelper() {}

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
