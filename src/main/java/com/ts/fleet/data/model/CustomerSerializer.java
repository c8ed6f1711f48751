package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class CustomerSerializer {
    /**
     * Entry point for encoding and decoding Customer; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return Customer.$serializer.INSTANCE;
    }
}
