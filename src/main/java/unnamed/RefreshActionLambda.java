package unnamed;

import kotlin.Unit;

/** Composable lambdas merged into one class, by kind: 1 the bottom-bar tab's label; 8 the refresh interval row's value. */
public final class RefreshActionLambda implements BinaryFunction {
    public final int kind;
    public final Object owner;

    public RefreshActionLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind == 1) {
            NavTabParts.INSTANCE.label((ImageVectorHolder) this.owner, (Composer) composer);
        } else {
            new RefreshIntervalText((StateHolder) this.owner).invoke(composer, changed);
        }
        return Unit.INSTANCE;
    }
}
