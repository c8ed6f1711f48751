/*
 * Gives one slot owner three slot callbacks, each built around this object with the distinct index
 * 2, 0 or 1, plus a layout state that outside code assigns.
 */
package unnamed;

public final class SubcomposeSlots {
   public final SlotOwner owner;
   public final SlotCallback mainSlot;
   public final SlotCallback footerSlot;
   public final SlotCallback headerSlot;
   public SubcompositionState layoutState;

   public SubcomposeSlots(SlotOwner owner) {
      this.owner = owner;
      this.mainSlot = new SlotCallback(this, 2);
      this.footerSlot = new SlotCallback(this, 0);
      this.headerSlot = new SlotCallback(this, 1);
   }

   public final SubcompositionState requireLayoutState() {
      SubcompositionState state = this.layoutState;
      // Until layoutState has been set, any caller of requireLayoutState fails fast with
      // IllegalStateException instead of receiving null.
      if (state == null) {
         throw new IllegalStateException("SubcomposeLayoutState is not attached to SubcomposeLayout");
      }

      return state;
   }
}
