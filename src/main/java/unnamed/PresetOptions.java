package unnamed;

public abstract class PresetOptions {
    public static final PresetOption plainDefault;
    public static final PresetOption plainRetain;
    public static final PresetOption standardDefault;
    public static final PresetOption standardRetain;

    static {
        // The four presets cover each combination of arrangement (null or standard) and the
        // boolean flag. They are built once and shared.
        PresetOption plainOptionsFactory = new PresetOption((ArrangementHorizontal) null, false);
        plainDefault = plainOptionsFactory;
        PresetOption plainOptionsFactory2 = new PresetOption((ArrangementHorizontal) null, true);
        plainRetain = plainOptionsFactory2;
        ArrangementHorizontal standard = ArrangementHorizontal.standard;
        PresetOption cachedOptionsFactory = new PresetOption(standard, false);
        standardDefault = cachedOptionsFactory;
        PresetOption cachedOptionsFactory2 = new PresetOption(standard, true);
        standardRetain = cachedOptionsFactory2;
    }
}
