/*
 * Invoke branches on kind: kind 10 calls the screen again with the fields from the four-argument
 * constructor, and any other kind draws the clear icon from the state holder and view model given
 * to the three-argument constructor. The first constructor leaves the callback null and changed
 * zero, and the second leaves the state holder null.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas of the vehicle list screen. Kind 9 is the search field's trailing icon: a clear
 * button, shown while there is search text, that empties the search. Kind 10 recomposes
 * FleetScreenKt.FleetScreen with the same arguments.
 */
public final class ScreenLambda implements Function2<Object, Object, Object> {
    private final Callback onVehicleClick;
    private final MapViewModel viewModel;
    private final StateHolder uiState;
    private final int changed;
    private final int kind;

    public ScreenLambda(MapViewModel viewModel, int kind, StateHolder uiState) {
        this.onVehicleClick = null;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.changed = 0;
        this.kind = kind;
    }

    public ScreenLambda(Callback onVehicleClick, MapViewModel viewModel, int changed, int kind) {
        this.onVehicleClick = onVehicleClick;
        this.viewModel = viewModel;
        this.uiState = null;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 10) {
            // Bit 0 is set on top of the stored flags before the screen is called again with its
            // captured arguments, as in the other restart lambdas.
            FleetScreenKt.FleetScreen(onVehicleClick, viewModel, composer, changed | 1);
            return Unit.INSTANCE;
        }
        // The query is read while composing, so a change to the search text composes this icon
        // again.
        String query = ((ViewStateHolder) uiState.getValue()).filter.query;
        // The replaceable group keeps the icon's slots apart whether or not the icon is emitted.
        composer.startReplaceableGroup(-1829401232);
        if (!query.isEmpty()) {
            NullaryFunction clear = () -> {
                viewModel.onSearchChange("");
                return Unit.INSTANCE;
            };
            // The clickable area is a 24 by 24 box around the icon.
            Modifier button = androidx.compose.foundation.ClickableKt.clickable(
                    androidx.compose.foundation.layout.SizeKt.size(ModifierBuilder.INSTANCE, 24.0F), clear);
            IconViews.icon(FleetIcons.clear, "Clear", button, 0L, composer, 0, 8);
        }
        composer.endReplaceableGroup();
        return Unit.INSTANCE;
    }
}
