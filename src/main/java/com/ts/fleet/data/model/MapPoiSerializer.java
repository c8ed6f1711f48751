/*
 * Returns the kotlinx serializer for MapPoi by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class MapPoiSerializer {
    public final KSerializer serializer() {
        return MapPoi.Companion.serializer();
    }
}
