package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class AppNotificationSerializer {
    /**
     * Entry point for encoding and decoding AppNotification; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return AppNotification.$serializer.INSTANCE;
    }
}
