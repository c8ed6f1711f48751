package unnamed;

/** The Info icon's backing field, and mutableStateOf(value, policy) as ScrollingLogic calls it. */
public final class InfoIconAndState {
    /** mutableStateOf(value, policy) (ScrollingLogic). */
    public static SnapshotState mutableStateOf(Object value, Object policy) {
        return new SnapshotState(value);
    }

    /** Filled.Info, built once (SettingsScreenLambda). */
    public static VectorIcon infoIcon;

    private InfoIconAndState() {}
}
