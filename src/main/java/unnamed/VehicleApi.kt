/*
 * Retrofit GET endpoints for reverse geocoding and the map's POI, station and forbidden-zone
 * layers. Each suspend call returns the parsed response body.
 */
package unnamed

import com.ts.fleet.data.api.ReverseGeocodeResponse
import com.ts.fleet.data.model.ForbiddenZonesResponse
import com.ts.fleet.data.model.MapPoisResponse
import com.ts.fleet.data.model.MapStationsResponse
import retrofit2.http.GET
import retrofit2.http.Query

internal interface VehicleApi {
    @GET("geocode/reverse")
    suspend fun reverseGeocode(@Query("lat") lat: Double, @Query("lng") lng: Double): ReverseGeocodeResponse

    @GET("map/pois")
    suspend fun getPois(@Query("customer_id") customerId: Long?): MapPoisResponse

    @GET("map/stations")
    suspend fun getStations(@Query("customer_id") customerId: Long?): MapStationsResponse

    @GET("map/zones")
    suspend fun getZones(@Query("customer_id") customerId: Long?): ForbiddenZonesResponse
}
