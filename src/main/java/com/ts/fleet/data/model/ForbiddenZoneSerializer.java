package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class ForbiddenZoneSerializer {
    /**
     * Entry point for encoding and decoding ForbiddenZone; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return ForbiddenZone.$serializer.INSTANCE;
    }
}
