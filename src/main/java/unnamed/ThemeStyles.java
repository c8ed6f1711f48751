/*
 * Singleton holder of style constants: one ComposeApplier and several ComposeSetter values,
 * exposed as static fields and getters. The numbered styles are assigned in the static block, from
 * SMALL up to XLARGE. The second group of fields repeats the same constants under other names.
 * None of the values change after class initialisation.
 */
package unnamed;

public final class ThemeStyles {
    public static final ThemeStyles INSTANCE;
    public static final ComposeApplier defaultStyle;
    public static final ComposeSetter firstStyle;
    public static final ComposeSetter secondStyle;
    public static final ComposeSetter thirdStyle;
    public static final ComposeSetter fourthStyle;

    public static ComposeApplier getDefaultStyle() {
        return defaultStyle;
    }

    public static ComposeSetter getFourthStyle() {
        return fourthStyle;
    }

    public static ComposeSetter getThirdStyle() {
        return thirdStyle;
    }

    public static ComposeSetter getSecondStyle() {
        return secondStyle;
    }

    // The same constructor and setters under the names FleetScreenKt and IconButtonContent use.
    public static final ComposeApplier constructor = ComposeApplier.DEFAULT;
    public static final ComposeSetter setMeasurePolicy = ComposeSetter.LARGE;
    public static final ComposeSetter setLocalMap = ComposeSetter.MEDIUM;
    public static final ComposeSetter setCompositeKeyHash = ComposeSetter.XLARGE;
    /**
     * These three duplicate setMeasurePolicy, setLocalMap and setCompositeKeyHash, holding LARGE,
     * MEDIUM and XLARGE in turn.
     */
    public static final ComposeSetter measurePolicySetter = ComposeSetter.LARGE;
    public static final ComposeSetter localMapSetter = ComposeSetter.MEDIUM;
    public static final ComposeSetter keyHashSetter = ComposeSetter.XLARGE;

    public static ComposeApplier getConstructor() {
        return constructor;
    }

    public static ComposeSetter getSetMeasurePolicy() {
        return setMeasurePolicy;
    }

    public static ComposeSetter getSetLocalMap() {
        return setLocalMap;
    }

    public static ComposeSetter getSetCompositeKeyHash() {
        return setCompositeKeyHash;
    }
    
    static {
        // The inline field initialisers above run before this block, in textual order, and none of
        // them depend on it.
        ThemeStyles themeStyles = new ThemeStyles();
        INSTANCE = themeStyles;
        // defaultStyle and constructor both hold ComposeApplier.DEFAULT.
        defaultStyle = ComposeApplier.DEFAULT;
        firstStyle = ComposeSetter.SMALL;
        // secondStyle, thirdStyle and fourthStyle hold the same constants as setLocalMap,
        // setMeasurePolicy and setCompositeKeyHash.
        secondStyle = ComposeSetter.MEDIUM;
        thirdStyle = ComposeSetter.LARGE;
        fourthStyle = ComposeSetter.XLARGE;
    }
}
