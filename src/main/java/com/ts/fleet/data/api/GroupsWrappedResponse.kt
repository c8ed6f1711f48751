/*
 * Holds vehicle groups decoded from a reply under either the groups or data key; both default to
 * empty, so a missing key still decodes.
 */
package com.ts.fleet.data.api

import com.ts.fleet.data.model.VehicleGroup
import kotlinx.serialization.Serializable

@Serializable
internal data class GroupsWrappedResponse(
    val groups: List<VehicleGroup> = emptyList(),
    val data: List<VehicleGroup> = emptyList(),
)
