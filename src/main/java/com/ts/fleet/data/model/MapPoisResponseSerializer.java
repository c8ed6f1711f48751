package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class MapPoisResponseSerializer {
    /**
     * Entry point for encoding and decoding MapPoisResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return MapPoisResponse.$serializer.INSTANCE;
    }
}
