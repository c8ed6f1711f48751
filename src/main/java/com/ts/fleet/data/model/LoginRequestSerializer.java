/*
 * Returns the kotlinx serializer for LoginRequest by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class LoginRequestSerializer {
    public final KSerializer serializer() {
        return LoginRequest.Companion.serializer();
    }
}
