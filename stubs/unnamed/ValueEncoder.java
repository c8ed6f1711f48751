package unnamed;

/** Stand-in: kotlinx.serialization's Encoder, as the minified files name it. */
public interface ValueEncoder {
    void encodeValue(ValueWriter writer, Object value);

    void encodeNull();
}
