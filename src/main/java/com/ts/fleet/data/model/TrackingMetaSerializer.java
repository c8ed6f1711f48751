/*
 * Returns the kotlinx serializer for TrackingMeta by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class TrackingMetaSerializer {
    public final KSerializer serializer() {
        return TrackingMeta.Companion.serializer();
    }
}
