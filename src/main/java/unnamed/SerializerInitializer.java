/*
 * Each call returns one of two enum serializers, chosen by the kind fixed at construction.
 */
package unnamed;

import com.ts.fleet.data.model.NotificationType;
import com.ts.fleet.data.model.VehicleStatus;
import kotlin.jvm.functions.Function0;

/** The enums' lazy serializer builders: kind 14 for NotificationType, 19 for VehicleStatus. */
public final class SerializerInitializer implements Function0<Object> {
    public final int kind;

    public SerializerInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 14 gives the VehicleStatus serializer.
        return kind == 14 ? NotificationType.serializer() : VehicleStatus.serializer();
    }
}
