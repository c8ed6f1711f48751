package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class TrackingCurrentResponseSerializer {
    /**
     * Entry point for encoding and decoding TrackingCurrentResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return TrackingCurrentResponse.$serializer.INSTANCE;
    }
}
