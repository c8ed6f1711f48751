/*
 * Returns the kotlinx serializer for ForbiddenZone by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class ForbiddenZoneSerializer {
    public final KSerializer serializer() {
        return ForbiddenZone.Companion.serializer();
    }
}
