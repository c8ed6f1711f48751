package unnamed;

import com.ts.fleet.data.model.NotificationType;
import kotlinx.serialization.KSerializer;

public final class NotificationTypeSerializerHolder {

   public final KSerializer serializer() {
      // The delegate's value must be a KSerializer, or this cast throws.
      return (KSerializer)NotificationType.$cachedSerializer$delegate.getValue();
   }
}
