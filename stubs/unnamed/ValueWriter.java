package unnamed;

/** Stand-in: kotlinx.serialization's SerializationStrategy, as the minified files name it. */
public interface ValueWriter {
}
