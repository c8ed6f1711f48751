package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class TrackingMetaSerializer {
    /**
     * Entry point for encoding and decoding TrackingMeta; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return TrackingMeta.$serializer.INSTANCE;
    }
}
