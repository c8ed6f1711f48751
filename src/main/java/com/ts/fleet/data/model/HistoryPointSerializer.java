package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class HistoryPointSerializer {
    /**
     * Entry point for encoding and decoding HistoryPoint; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return HistoryPoint.$serializer.INSTANCE;
    }
}
