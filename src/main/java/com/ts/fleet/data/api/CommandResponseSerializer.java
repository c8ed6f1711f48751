/*
 * Returns the kotlinx serializer for CommandResponse by delegating to its companion.
 */
package com.ts.fleet.data.api;

import kotlinx.serialization.KSerializer;

public final class CommandResponseSerializer {
    public final KSerializer serializer() {
        return CommandResponse.Companion.serializer();
    }
}
