/*
 * Returns the kotlinx serializer for AuthResponse by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class AuthResponseSerializer {
    public final KSerializer serializer() {
        return AuthResponse.Companion.serializer();
    }
}
