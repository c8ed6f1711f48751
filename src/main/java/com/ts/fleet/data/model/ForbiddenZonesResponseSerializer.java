package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class ForbiddenZonesResponseSerializer {
    /**
     * Entry point for encoding and decoding ForbiddenZonesResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return ForbiddenZonesResponse.$serializer.INSTANCE;
    }
}
