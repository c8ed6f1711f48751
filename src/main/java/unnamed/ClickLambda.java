package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The vehicle row's remembered click wrapper: runs the row's onClick (kind 1). */
public final class ClickLambda implements NullaryFunction {
    public final Function0 onClick;
    public final int kind;

    public ClickLambda(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke();
        return Unit.INSTANCE;
    }
}
