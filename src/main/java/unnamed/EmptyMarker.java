/*
 * Marker whose instances all compare equal to each other and share the fixed hash -3.
 */
package unnamed;

public final class EmptyMarker {

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EmptyMarker) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return -3;
    }
}
