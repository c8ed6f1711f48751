/*
 * Returns the kotlinx serializer for VehicleGroup by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class VehicleGroupSerializer {
    public final KSerializer serializer() {
        return VehicleGroup.Companion.serializer();
    }
}
