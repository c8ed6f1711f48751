/*
 * Returns the kotlinx serializer for TrackingCurrentResponse, obtained from that class's
 * companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class TrackingCurrentResponseSerializer {
    public final KSerializer serializer() {
        return TrackingCurrentResponse.Companion.serializer();
    }
}
