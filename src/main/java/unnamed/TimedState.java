package unnamed;

public final class TimedState {
    public float weight;
    public final SourceNode source;
    public long timeout;
    public TargetNode target;

    public TimedState(SourceNode source) {
        this.source = source;
        // The timeout starts as a packed Constraints value, not a raw duration.
        this.timeout = GraphicsAndCoroutineHelpers.makeConstraints(0, 0, 15);
    }
}
