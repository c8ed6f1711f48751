package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class VehicleTrackingSerializer {
    /**
     * Entry point for encoding and decoding VehicleTracking; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return VehicleTracking.$serializer.INSTANCE;
    }
}
