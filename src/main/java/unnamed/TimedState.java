package unnamed;

public final class TimedState {
    public float weight;
    public final SourceNode source;
    public long timeout;
    public TargetNode target;

    public TimedState(SourceNode source) {
        this.source = source;
        // The timeout starts as a packed value built by PackedValues, not a raw duration.
        this.timeout = PackedValues.pack(0, 0, 15);
    }
}
