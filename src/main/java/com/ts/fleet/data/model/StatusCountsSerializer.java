package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class StatusCountsSerializer {
    /**
     * Entry point for encoding and decoding StatusCounts; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return StatusCounts.$serializer.INSTANCE;
    }
}
