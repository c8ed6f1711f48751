package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class RegisterDeviceRequestSerializer {
    /**
     * Entry point for encoding and decoding RegisterDeviceRequest; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return RegisterDeviceRequest.$serializer.INSTANCE;
    }
}
