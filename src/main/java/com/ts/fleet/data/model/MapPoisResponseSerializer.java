/*
 * Returns the kotlinx serializer for MapPoisResponse by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class MapPoisResponseSerializer {
    public final KSerializer serializer() {
        return MapPoisResponse.Companion.serializer();
    }
}
