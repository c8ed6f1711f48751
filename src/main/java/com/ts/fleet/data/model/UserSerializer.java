package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class UserSerializer {
    /**
     * Entry point for encoding and decoding User; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return User.$serializer.INSTANCE;
    }
}
