package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class MeResponseSerializer {
    /**
     * Entry point for encoding and decoding MeResponse; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return MeResponse.$serializer.INSTANCE;
    }
}
