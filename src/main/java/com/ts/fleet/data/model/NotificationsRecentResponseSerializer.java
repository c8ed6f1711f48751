package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class NotificationsRecentResponseSerializer {
    /**
     * Entry point for encoding and decoding NotificationsRecentResponse; returns the shared
     * serializer instance.
     */
    public final Serializer serializer() {
        return NotificationsRecentResponse.$serializer.INSTANCE;
    }
}
