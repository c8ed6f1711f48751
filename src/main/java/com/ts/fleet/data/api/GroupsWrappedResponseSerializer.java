/*
 * Returns the kotlinx serializer for GroupsWrappedResponse, obtained from that class's companion.
 */
package com.ts.fleet.data.api;

import kotlinx.serialization.KSerializer;

public final class GroupsWrappedResponseSerializer {
    public final KSerializer serializer() {
        return GroupsWrappedResponse.Companion.serializer();
    }
}
