/*
 * Maps each VehicleStatus ordinal to a fixed case number: RUN 1, IDLE 2, PARK 3, NO_GPS 4, OFFLINE
 * 5. Code can branch on these numbers instead of raw ordinals, and any status not listed keeps 0.
 */
package unnamed;

import com.ts.fleet.data.model.VehicleStatus;

public abstract class VehicleStatusSwitchMap {
   public static final int[] $SwitchMap$com$ts$fleet$data$model$VehicleStatus;

   static {
      int[] ordinals = new int[VehicleStatus.values().length];
      // Each NoSuchFieldError catch lets the class still load when a listed constant is missing
      // from the enum at run time, leaving that status unmapped at 0.
      try {
         ordinals[VehicleStatus.RUN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[VehicleStatus.IDLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[VehicleStatus.PARK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[VehicleStatus.NO_GPS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         ordinals[VehicleStatus.OFFLINE.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ts$fleet$data$model$VehicleStatus = ordinals;
   }
}
