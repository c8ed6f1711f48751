package unnamed;

import kotlin.Unit;

/**
 * The list screen's state flips on a boolean state: kind 22 toggles (the status header's show
 * more / less), 23 sets it (opens the sort sheet), 24 clears it (dismisses the sheet).
 */
public final class ToggleLambda implements NullaryFunction {
    public final MutableStateHolder state;
    public final int kind;

    public ToggleLambda(Object state, int kind) {
        this.state = (MutableStateHolder) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                state.setValue(!((Boolean) state.getValue()));
                break;
            case 23:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
