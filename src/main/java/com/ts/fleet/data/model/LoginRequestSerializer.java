package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class LoginRequestSerializer {
    /**
     * Entry point for encoding and decoding LoginRequest; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return LoginRequest.$serializer.INSTANCE;
    }
}
