/*
 * Final subclass of StubBase that adds no members of its own.
 */
package unnamed;

public final class Stub extends StubBase {
}
