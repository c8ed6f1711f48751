/*
 * Packs several composable lambdas into one class that chooses its body by kind each time Compose
 * invokes it with a composer. The constructor without changed bits starts them at zero; the other
 * passes them through.
 */
package unnamed;

import kotlin.Unit;

/**
 * Composable lambdas merged into one class, by kind: 0 the bottom-bar tab's icon (with the alerts
 * badge); 6 the settings content's restart; 8 the vehicle map's anchored popup (the text its
 * state holds).
 */
public final class ActionPanelLambda implements BinaryFunction {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int kind;

    public ActionPanelLambda(Object first, int kind, Object second) {
        this.first = first;
        this.second = second;
        this.changed = 0;
        this.kind = kind;
    }

    public ActionPanelLambda(Object first, Object second, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObj, Object flags) {
        Composer composer = (Composer) composerObj;
        switch (this.kind) {
            case 0:
                NavTabParts.INSTANCE.icon((ImageVectorHolder) this.first, (PanelState) this.second, composer);
                break;
            case 6:
                // OR-ing 1 into the caller's changed bits marks the call as coming from its
                // restart scope, so SettingsContent recomposes instead of skipping.
                SettingsScreen.SettingsContent((kotlin.jvm.functions.Function0) this.first, (AlarmSettingsViewModel) this.second, composer,
                        this.changed | 1);
                break;
            // Every kind other than 0 and 6 lands here and reads the second object as a
            // StateHolder, so a caller using another kind must pass one.
            default: {
                Object message = ((StateHolder) this.second).getValue();
                // Nothing is emitted for a null, non-text or empty value; a non-empty message
                // becomes a single TextNode.
                if (message instanceof CharSequence && ((CharSequence) message).length() > 0) {
                    composer.emit(new TextNode((CharSequence) message, 0L, 0L, false, Integer.MAX_VALUE));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
