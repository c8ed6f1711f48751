package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class HistorySummarySerializer {
    /**
     * Entry point for encoding and decoding HistorySummary; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return HistorySummary.$serializer.INSTANCE;
    }
}
