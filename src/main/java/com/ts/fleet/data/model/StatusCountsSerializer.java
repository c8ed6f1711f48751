/*
 * Returns the kotlinx serializer for StatusCounts by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class StatusCountsSerializer {
    public final KSerializer serializer() {
        return StatusCounts.Companion.serializer();
    }
}
