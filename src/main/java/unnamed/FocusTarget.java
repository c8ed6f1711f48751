/*
 * One-method contract: requestFocus asks for focus and returns a boolean result.
 */
package unnamed;

public interface FocusTarget {
    boolean requestFocus();
}
