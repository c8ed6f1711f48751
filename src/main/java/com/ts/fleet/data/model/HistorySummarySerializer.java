/*
 * Returns the kotlinx serializer for HistorySummary by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class HistorySummarySerializer {
    public final KSerializer serializer() {
        return HistorySummary.Companion.serializer();
    }
}
