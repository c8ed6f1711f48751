/*
 * Mixes field hashes into a running data-class hash and joins toString pieces.
 */
package unnamed;

/** Stand-in: the hash and toString helpers that R8 outlined from Kotlin data classes. */
public final class DataClassHelpers {
    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    private DataClassHelpers() {}

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixBoolean(int hash, boolean value, int multiplier) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static StringBuilder appendPair(StringBuilder builder, String first, String separator, String second, String end) {
        return builder.append(first).append(separator).append(second).append(end);
    }
}
