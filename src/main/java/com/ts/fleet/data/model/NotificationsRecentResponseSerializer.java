/*
 * Returns the kotlinx serializer for NotificationsRecentResponse, obtained from that class's
 * companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class NotificationsRecentResponseSerializer {
    public final KSerializer serializer() {
        return NotificationsRecentResponse.Companion.serializer();
    }
}
