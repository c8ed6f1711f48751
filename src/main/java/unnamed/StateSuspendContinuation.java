/*
 * Continuation that saves the resumed result, sets the top bit of labelBits as the Kotlin
 * coroutine resume marker, and re-enters SearchViewModel.runSuspended with the same owner.
 * previousOwner and previous keep values across the suspension.
 */
package unnamed;

public final class StateSuspendContinuation extends ContinuationBase {
   public Object result;
   public SearchViewModel previousOwner;
   public boolean previous;
   public final SearchViewModel owner;
   public int labelBits;

   public StateSuspendContinuation(SearchViewModel owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return SearchViewModel.runSuspended(this.owner, false, this);
   }
}
