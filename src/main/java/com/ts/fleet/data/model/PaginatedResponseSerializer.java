package com.ts.fleet.data.model;

import unnamed.Serializer;

public final class PaginatedResponseSerializer {
    public final <T> Serializer serializer(Serializer typeSerial0) {
        // Fails at once with NullPointerException when the element serializer is null; otherwise
        // builds a new serializer per call.
        typeSerial0.getClass();
        return new PaginatedResponse.$serializer<>(typeSerial0);
    }
}
