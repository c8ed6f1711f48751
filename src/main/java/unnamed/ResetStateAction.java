/*
 * No-argument action on a route view model, chosen by mode. Mode 0 resets the view model. Any
 * other mode refreshes it and launches a route search built from the current RouteState. Both
 * paths end by setting the loading holder to false.
 */
package unnamed;

import kotlin.Unit;

public final class ResetStateAction implements NullaryFunction {
    public final MutableStateHolder loading;
    public final RouteViewModel viewModel;
    public final int mode;

    public ResetStateAction(RouteViewModel routeViewModel, StateHolder stateHolder, int n) {
        this.mode = n;
        this.viewModel = routeViewModel;
        // The cast fails with ClassCastException if the holder is not a MutableStateHolder.
        this.loading = (MutableStateHolder) stateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                this.viewModel.refresh();
                RouteState routeState = (RouteState)this.viewModel.state.getValue();
                // The state is read after refresh, so the search uses the refreshed origin,
                // destination, times, stops and options.
                RouteRequest result = new RouteRequest(routeState.origin, routeState.destination, routeState.departure, routeState.arrival, routeState.stops, routeState.options);
                GraphicsAndCoroutineHelpers.launch(FocusUtils.scope(this.viewModel), null, 0, new SearchRouteLambda(this.viewModel, result, null, 22), 3);
                this.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.viewModel.reset(null);
        this.loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
