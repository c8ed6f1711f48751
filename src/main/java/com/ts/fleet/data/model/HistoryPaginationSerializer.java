package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class HistoryPaginationSerializer {
    /**
     * Entry point for encoding and decoding HistoryPagination; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return HistoryPagination.$serializer.INSTANCE;
    }
}
