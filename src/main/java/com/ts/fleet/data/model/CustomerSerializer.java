/*
 * Returns the kotlinx serializer for Customer by delegating to its companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class CustomerSerializer {
    public final KSerializer serializer() {
        return Customer.Companion.serializer();
    }
}
