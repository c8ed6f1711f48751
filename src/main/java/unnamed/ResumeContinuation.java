/*
 * Resumption frame for RouteRepository.load. It records the resumed result, sets the sign bit of
 * label, and calls load again on the owner, passing itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public Object result;
    public final RouteRepository owner;
    public int label;

    public ResumeContinuation(RouteRepository routeRepository, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = routeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
