package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class AlarmSettingsResponseSerializer {
    /**
     * Entry point for encoding and decoding AlarmSettingsResponse; returns the shared serializer
     * instance.
     */
    public final Serializer serializer() {
        return AlarmSettingsResponse.$serializer.INSTANCE;
    }
}
