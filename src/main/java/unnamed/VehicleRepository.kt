/*
 * Thin suspend wrapper over VehicleApi, where each call awaits one request and unwraps its
 * payload: the address string for a coordinate, or the data list of POIs, stations or forbidden
 * zones for an optional customer id.
 */
package unnamed

import com.ts.fleet.data.model.ForbiddenZone
import com.ts.fleet.data.model.MapPoi
import com.ts.fleet.data.model.MapStation

/** The map's places and reverse geocoding. */
class VehicleRepository internal constructor(private val api: VehicleApi) {
    suspend fun address(lat: Double, lng: Double): String = api.reverseGeocode(lat, lng).address

    suspend fun pois(customerId: Long?): List<MapPoi> = api.getPois(customerId).data

    suspend fun stations(customerId: Long?): List<MapStation> = api.getStations(customerId).data

    suspend fun zones(customerId: Long?): List<ForbiddenZone> = api.getZones(customerId).data
}
