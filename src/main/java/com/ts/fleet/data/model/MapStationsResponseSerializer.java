/*
 * Returns the kotlinx serializer for MapStationsResponse, obtained from that class's companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class MapStationsResponseSerializer {
    public final KSerializer serializer() {
        return MapStationsResponse.Companion.serializer();
    }
}
