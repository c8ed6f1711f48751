package unnamed;

/** Stand-in: kotlinx.serialization's SerialDescriptor, as the minified files name it. */
public interface TypeDescriptor {

    /** SerialDescriptor's element access (DispatchTask's @JsonNames map). */
    default int getElementsCount() { return 0; }

    default java.util.List getElementAnnotations(int index) { return java.util.Collections.emptyList(); }

    default String getElementName(int index) { return String.valueOf(index); }

    default Object getKind() { return null; }
}
