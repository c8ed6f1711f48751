package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class MapStationSerializer {
    /**
     * Entry point for encoding and decoding MapStation; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return MapStation.$serializer.INSTANCE;
    }
}
