package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class HistoryResponseSerializer {
    /**
     * Entry point for encoding and decoding HistoryResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return HistoryResponse.$serializer.INSTANCE;
    }
}
