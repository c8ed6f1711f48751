package unnamed;

/**
 * Stand-in: a static holder that R8 merged from several Compose and Kotlin helpers; the minified
 * files call its members under this name. Members are added as callers need them.
 */
public final class RowPolicies {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (SettingsScreenLambda). */
    public static LayoutPolicy rowMeasurePolicy(Object arrangement, Object alignment, Composer composer) {
        return RowHelper.rowMeasurePolicy(arrangement, alignment, composer);
    }

    private RowPolicies() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (FleetScreenKt). */
    public static MeasurePolicy row(Object arrangement, Object alignment, Composer composer) {
        return new LinearPolicy(false, arrangement, alignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (VehicleScreenLambda). */
    public static MeasurePolicy measurePolicy(Object arrangement, Object alignment, Composer composer) {
        return row(arrangement, alignment, composer);
    }
}
