/*
 * Returns the kotlinx serializer for UnregisterDeviceRequest, obtained from that class's
 * companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class UnregisterDeviceRequestSerializer {
    public final KSerializer serializer() {
        return UnregisterDeviceRequest.Companion.serializer();
    }
}
