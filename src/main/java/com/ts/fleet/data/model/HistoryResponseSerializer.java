/*
 * Returns the kotlinx serializer for HistoryResponse by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class HistoryResponseSerializer {
    public final KSerializer serializer() {
        return HistoryResponse.Companion.serializer();
    }
}
