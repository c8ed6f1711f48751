/*
 * Builds a new row policy on each call; the composer is unused, so nothing is remembered.
 */
package unnamed;

/** The row measure policy. */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
    public static MeasurePolicy row(Object arrangement, Object alignment, Composer composer) {
        return new LinearPolicy(false, arrangement, alignment);
    }
}
