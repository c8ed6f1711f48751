package com.ts.fleet.data.api;

import unnamed.Serializer;

public final class CommandResponseSerializer {
    /**
     * Entry point for encoding and decoding CommandResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return CommandResponse.$serializer.INSTANCE;
    }
}
