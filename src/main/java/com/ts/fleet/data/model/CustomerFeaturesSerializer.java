/*
 * Returns the kotlinx serializer for CustomerFeatures, obtained from that class's companion.
 */
package com.ts.fleet.data.model;

import kotlinx.serialization.KSerializer;

public final class CustomerFeaturesSerializer {
    public final KSerializer serializer() {
        return CustomerFeatures.Companion.serializer();
    }
}
