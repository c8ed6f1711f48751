/*
 * Four-argument composable function that ignores all its arguments and returns Unit.
 * defaultInstance is a shared copy for any slot whose content must do nothing.
 */
package unnamed;

import kotlin.Unit;
public final class OverlayContentLambda extends ArityLambda implements ComposeFunction4 {
   public static final OverlayContentLambda defaultInstance = new OverlayContentLambda(4);

   @Override
   public final Object invoke(Object first, Object second, Object third, Object fourth) {
      return Unit.INSTANCE;
   }

   public OverlayContentLambda(int arity) {
      super(arity);
   }
}
