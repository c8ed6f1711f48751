/*
 * Returns the kotlinx serializer for RegisterDeviceRequest, obtained from that class's companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class RegisterDeviceRequestSerializer {
    public final KSerializer serializer() {
        return RegisterDeviceRequest.Companion.serializer();
    }
}
