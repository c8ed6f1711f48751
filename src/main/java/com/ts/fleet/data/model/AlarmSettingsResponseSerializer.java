/*
 * Returns the kotlinx serializer for AlarmSettingsResponse, obtained from that class's companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class AlarmSettingsResponseSerializer {
    public final KSerializer serializer() {
        return AlarmSettingsResponse.Companion.serializer();
    }
}
