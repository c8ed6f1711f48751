package unnamed;

/** Stand-in: kotlinx.serialization's descriptor of a nullable type, wrapping the original one. */
public final class NullableDescriptor implements TypeDescriptor {
    public final TypeDescriptor original;

    public NullableDescriptor(TypeDescriptor original) {
        this.original = original;
    }
}
