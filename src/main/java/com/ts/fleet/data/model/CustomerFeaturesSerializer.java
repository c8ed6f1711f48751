package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class CustomerFeaturesSerializer {
    /**
     * Entry point for encoding and decoding CustomerFeatures; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return CustomerFeatures.$serializer.INSTANCE;
    }
}
