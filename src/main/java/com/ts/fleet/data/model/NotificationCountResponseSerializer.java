/*
 * Returns the kotlinx serializer for NotificationCountResponse, obtained from that class's
 * companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class NotificationCountResponseSerializer {
    public final KSerializer serializer() {
        return NotificationCountResponse.Companion.serializer();
    }
}
