package unnamed;

import com.ts.fleet.data.model.NotificationType;

public final class NotificationTypeSerializerHolder {

   public final ModelSerializer serializer() {
      // The delegate's value must be a ModelSerializer, or this cast throws.
      return (ModelSerializer)NotificationType.$cachedSerializer$delegate.getValue();
   }
}
