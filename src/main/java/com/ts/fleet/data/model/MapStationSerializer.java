/*
 * Returns the kotlinx serializer for MapStation by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class MapStationSerializer {
    public final KSerializer serializer() {
        return MapStation.Companion.serializer();
    }
}
