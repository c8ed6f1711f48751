package com.ts.fleet.data.model

import kotlinx.serialization.KSerializer

/**
 * Reads and writes VehicleStatus under the wire names that the enum declares ("run", "no_gps", ...).
 */
@Suppress("UNCHECKED_CAST")
object VehicleStatusWireSerializer : KSerializer<VehicleStatus> by (VehicleStatus.serializer() as KSerializer<VehicleStatus>)
