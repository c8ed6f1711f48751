/*
 * Returns the kotlinx serializer for HistoryPagination, obtained from that class's companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class HistoryPaginationSerializer {
    public final KSerializer serializer() {
        return HistoryPagination.Companion.serializer();
    }
}
