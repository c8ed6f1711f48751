/*
 * Wraps a KSerializer so values may be null: it writes an explicit null or delegates, reads a
 * not-null mark before delegating, and exposes the wrapped descriptor marked as nullable.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.SerialDescriptorForNullable;
import kotlin.jvm.internal.Intrinsics;

public final class NullableSerializer implements KSerializer {
    public final SerialDescriptorForNullable descriptor;
    public final KSerializer serializer;

    public NullableSerializer(KSerializer serializer) {
        this.serializer = serializer;
        // getClass() throws NullPointerException on a null serializer before getDescriptor is
        // reached.
        serializer.getClass();
        this.descriptor = new SerialDescriptorForNullable(serializer.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // When the mark reports null, the wrapped serializer is never called and null is returned.
        return decoder.decodeNotNullMark() ? decoder.decodeSerializableValue(this.serializer) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so two wrappers are equal exactly when their wrapped
        // serializers are, matching hashCode, which also comes from the wrapped serializer.
        if (obj != null && NullableSerializer.class == obj.getClass()) {
            NullableSerializer nullableSerializer = (NullableSerializer) obj;
            if (!Intrinsics.areEqual(this.serializer, nullableSerializer.serializer)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        if (value != null) {
            encoder.encodeSerializableValue(this.serializer, value);
        } else {
            encoder.encodeNull();
        }
    }
}
