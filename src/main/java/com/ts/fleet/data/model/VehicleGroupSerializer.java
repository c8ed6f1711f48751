package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class VehicleGroupSerializer {
    /**
     * Entry point for encoding and decoding VehicleGroup; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return VehicleGroup.$serializer.INSTANCE;
    }
}
