/*
 * Builds the serializer for a paginated response from the serializer supplied for its item type.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class PaginatedResponseSerializer {
    public final <T> KSerializer serializer(KSerializer typeSerial0) {
        typeSerial0.getClass();
        return PaginatedResponse.Companion.serializer(typeSerial0);
    }
}
