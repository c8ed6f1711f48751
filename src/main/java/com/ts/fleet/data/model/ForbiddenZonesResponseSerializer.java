/*
 * Returns the kotlinx serializer for ForbiddenZonesResponse, obtained from that class's companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class ForbiddenZonesResponseSerializer {
    public final KSerializer serializer() {
        return ForbiddenZonesResponse.Companion.serializer();
    }
}
