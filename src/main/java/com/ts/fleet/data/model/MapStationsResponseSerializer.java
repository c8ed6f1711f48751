package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class MapStationsResponseSerializer {
    /**
     * Entry point for encoding and decoding MapStationsResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return MapStationsResponse.$serializer.INSTANCE;
    }
}
