package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class UnregisterDeviceRequestSerializer {
    /**
     * Entry point for encoding and decoding UnregisterDeviceRequest; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return UnregisterDeviceRequest.$serializer.INSTANCE;
    }
}
