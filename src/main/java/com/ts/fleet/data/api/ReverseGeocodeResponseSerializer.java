package com.ts.fleet.data.api;

import unnamed.Serializer;

public final class ReverseGeocodeResponseSerializer {
    /**
     * Entry point for encoding and decoding ReverseGeocodeResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return ReverseGeocodeResponse.$serializer.INSTANCE;
    }
}
