/*
 * Fetches vehicle tracking data and vehicle groups through the API and keeps the latest fetched
 * vehicle list in a shared field. fetchCurrent requests one filtered page, and fetchAllVehicles
 * walks every page for a customer. Both overwrite that field, so whichever call finishes last
 * decides its contents. fetchGroups parses a raw body that may be a bare array or an object
 * wrapping one.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.ts.fleet.data.model.TrackingCurrentResponse
import com.ts.fleet.data.model.VehicleGroup
import com.ts.fleet.data.model.VehicleStatus

import kotlinx.coroutines.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

class TrackingRepository(
    val api: ProfileApi,
    val customer: CustomerSession,
    val context: Context
) {
    /**
     * Volatile makes a write from one thread visible to readers on others, but it does not order
     * the two fetch methods against each other.
     */
    @Volatile
    var vehicles: List<*>? = null

    suspend fun fetchCurrent(request: TrackingRequest): TrackingCurrentResponse {
        // A blank plate is sent as null. A status is sent only when exactly one is selected,
        // because singleOrNull yields null for zero or several.
        val response = api.getCurrentTracking(
            plate = if (request.plate.isNullOrBlank()) null else request.plate,
            customerId = request.customerId,
            groupId = request.groupId,
            status = request.statuses.singleOrNull()?.let {
                when (it) {
                    VehicleStatus.RUN -> "run"
                    VehicleStatus.IDLE -> "idle"
                    VehicleStatus.PARK -> "park"
                    VehicleStatus.NO_GPS -> "no_gps"
                    VehicleStatus.OFFLINE -> "offline"
                }
            },
            dateFrom = request.from.value,
            dateTo = request.to.value,
            page = request.page,
            perPage = request.pageSize
        )
        vehicles = response.vehicles
        return response
    }

    suspend fun fetchAllVehicles(customerId: Long?): List<Any?> {
        val all = mutableListOf<Any?>()
        var page = 1
        // Pages start at 1 with 500 per page. With lastPage 3, pages 1, 2 and 3 are requested. An
        // empty page also ends the loop, even if lastPage is higher.
        while (true) {
            val response = api.getCurrentTracking(
                customerId = customerId,
                page = page,
                perPage = 500
            )
            all.addAll(response.vehicles)
            Log.d("TrackingRepo", "fetchForMap page=$page/${response.meta.lastPage} got=${response.vehicles.size} total=${all.size}")
            if (page >= response.meta.lastPage || response.vehicles.isEmpty()) break
            page++
        }
        // The field is set only after every page succeeds. A throwing page leaves the earlier
        // value in place.
        vehicles = all
        return all
    }

    suspend fun fetchGroups(): List<VehicleGroup> {
        return try {
            val responseBody = api.getGroups(customer.id)
            val raw = responseBody.string()
            Log.d("TrackingRepo", "fetchGroups raw response: $raw")
            val json = trackingJson
            val element = json.decodeFromString(JsonElement.serializer(), raw)
            when (element) {
                is JsonArray -> json.decodeFromJsonElement(ListSerializer(VehicleGroup.serializer()), element)
                else -> {
                    // Anything other than an array must be an object holding "groups" or "data".
                    val obj = element.jsonObject
                    // "groups" is checked before "data". If neither is present, the result is
                    // empty.
                    val arr = obj["groups"]?.jsonArray ?: obj["data"]?.jsonArray
                    if (arr != null) json.decodeFromJsonElement(ListSerializer(VehicleGroup.serializer()), arr) else emptyList()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Log.e("TrackingRepo", "fetchGroups failed: ${e.message} customerId=${customer.id}", e)
            // Any failure other than cancellation, such as a network error, a primitive body or a
            // non-array value, yields an empty list instead of throwing.
            emptyList()
        }
    }
}
