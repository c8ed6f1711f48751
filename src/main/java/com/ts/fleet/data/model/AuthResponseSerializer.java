package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class AuthResponseSerializer {
    /**
     * Entry point for encoding and decoding AuthResponse; returns the shared serializer instance.
     */
    public final Serializer serializer() {
        return AuthResponse.$serializer.INSTANCE;
    }
}
