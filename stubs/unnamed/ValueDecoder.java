package unnamed;

/** Stand-in: kotlinx.serialization's Decoder, as the minified files name it. */
public interface ValueDecoder {
    /** decodeNotNullMark: true when a value, not a null marker, comes next. */
    boolean isNotNull();

    Object decodeValue(ValueReader reader);
}
