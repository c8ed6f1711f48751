/*
 * Delivers an Interaction to an ActionCallback, launching a Suspend task in the node's coroutine
 * scope while the node is attached.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;

public final class ActionNode extends ModifierNodeBase {
    public ActionCallback callback;
    public ActionScope scope;

    public final void dispatchEvent(ActionCallback actionCallback, Interaction event) {
        if (this.isAttached) {
            GraphicsAndCoroutineHelpers.launch(coroutineScope(), null, 0, new Suspend(actionCallback, event, null, 15), 3);
            return;
        }
        // A detached node calls onEvent directly, before dispatchEvent returns.
        actionCallback.onEvent(event);
    }
}
