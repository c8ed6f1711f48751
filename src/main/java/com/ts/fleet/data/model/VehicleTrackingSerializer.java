/*
 * Returns the kotlinx serializer for VehicleTracking by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class VehicleTrackingSerializer {
    public final KSerializer serializer() {
        return VehicleTracking.Companion.serializer();
    }
}
