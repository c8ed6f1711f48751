package com.ts.fleet.data.api;

import unnamed.Serializer;

public final class GroupsWrappedResponseSerializer {
    /**
     * Entry point for encoding and decoding GroupsWrappedResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return GroupsWrappedResponse.$serializer.INSTANCE;
    }
}
