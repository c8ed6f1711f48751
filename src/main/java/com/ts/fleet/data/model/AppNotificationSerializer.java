/*
 * Returns the kotlinx serializer for AppNotification by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class AppNotificationSerializer {
    public final KSerializer serializer() {
        return AppNotification.Companion.serializer();
    }
}
