package unnamed;

/** Stand-in: kotlinx.serialization's SerialDescriptor, as the minified files name it. */
public interface TypeDescriptor {
}
