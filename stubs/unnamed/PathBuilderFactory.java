package unnamed;

/** Stand-in: Kotlin's string-concatenation helper (and Compose internals) under the made-up name the minified files use. */
public final class PathBuilderFactory {
    private PathBuilderFactory() {}

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
