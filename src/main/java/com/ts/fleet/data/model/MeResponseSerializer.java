/*
 * Returns the kotlinx serializer for MeResponse by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class MeResponseSerializer {
    public final KSerializer serializer() {
        return MeResponse.Companion.serializer();
    }
}
