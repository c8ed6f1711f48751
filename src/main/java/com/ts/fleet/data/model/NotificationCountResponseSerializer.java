package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class NotificationCountResponseSerializer {
    /**
     * Entry point for encoding and decoding NotificationCountResponse; returns the shared
     * serializer instance.
     */
    public final Serializer serializer() {
        return NotificationCountResponse.$serializer.INSTANCE;
    }
}
