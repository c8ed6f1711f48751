/*
 * Returns the kotlinx serializer for ReverseGeocodeResponse, obtained from that class's companion.
 */
package com.ts.fleet.data.api;

import kotlinx.serialization.KSerializer;

public final class ReverseGeocodeResponseSerializer {
    public final KSerializer serializer() {
        return ReverseGeocodeResponse.Companion.serializer();
    }
}
