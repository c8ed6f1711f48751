package unnamed;

/** Stand-in: kotlinx.serialization's DeserializationStrategy, as the minified files name it. */
public interface ValueReader {
}
