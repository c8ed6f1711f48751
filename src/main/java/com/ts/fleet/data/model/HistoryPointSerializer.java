/*
 * Returns the kotlinx serializer for HistoryPoint by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class HistoryPointSerializer {
    public final KSerializer serializer() {
        return HistoryPoint.Companion.serializer();
    }
}
