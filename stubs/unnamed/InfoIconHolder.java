package unnamed;

/** The Info icon's backing field, and mutableStateOf(value, policy) as DragSettler calls it. */
public final class InfoIconHolder {
    /** mutableStateOf(value, policy) (DragSettler). */
    public static SnapshotState stateOf(Object value, Object policy) {
        return new SnapshotState(value);
    }

    /** Filled.Info, built once (SettingsScreenLambda). */
    public static VectorIcon infoIcon;

    private InfoIconHolder() {}
}
