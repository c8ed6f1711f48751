package unnamed;

/*
 * Stand-in: material3's Typography as the history point's details card (HistoryPointDetails) reads it
 * under a made-up name: the title and body styles.
 */

/** Typography: titleMedium (16 sp, medium) and bodyMedium (14 sp). */
final class TypographyValues {
    final TextStyleHolder titleStyle;
    final TextStyleHolder bodyStyle;

    TypographyValues(TextStyleHolder titleStyle, TextStyleHolder bodyStyle) {
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
    }

    /** The baseline styles, which the details card gets when no theme provides its own. */
    static TypographyValues baseline() {
        return new TypographyValues(
            new TextStyleHolder(UiUnits.sp(16), FontWeight.MEDIUM, ColorPalette.UNSPECIFIED),
            new TextStyleHolder(UiUnits.sp(14), FontWeight.NORMAL, ColorPalette.UNSPECIFIED));
    }
}
