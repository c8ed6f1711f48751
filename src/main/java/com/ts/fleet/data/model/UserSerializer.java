/*
 * Returns the kotlinx serializer for User by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class UserSerializer {
    public final KSerializer serializer() {
        return User.Companion.serializer();
    }
}
