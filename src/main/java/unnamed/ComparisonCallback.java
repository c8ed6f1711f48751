/*
 * Contract for taking a ChangeObserver and testing two objects for a match.
 */
package unnamed;

public interface ComparisonCallback {
    void setObserver(ChangeObserver observer);

    boolean matches(Object other, Object newObj);
}
