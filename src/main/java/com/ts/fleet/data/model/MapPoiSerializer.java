package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class MapPoiSerializer {
    /**
     * Entry point for encoding and decoding MapPoi; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return MapPoi.$serializer.INSTANCE;
    }
}
