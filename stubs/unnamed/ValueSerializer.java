package unnamed;

/** Stand-in: kotlinx.serialization's KSerializer, as the minified NullableSerializer names it. */
public interface ValueSerializer extends ValueReader, ValueWriter {
    TypeDescriptor getDescriptor();

    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);
}
