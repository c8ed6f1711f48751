package unnamed;

/** rememberSaveable's initializer for the status header's expanded flag (kind 18): mutableStateOf(false). */
public final class StateInitLambda implements NullaryFunction {
    public final int kind;

    public StateInitLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return StateFactory.mutableStateOf(Boolean.FALSE, null);
    }
}
