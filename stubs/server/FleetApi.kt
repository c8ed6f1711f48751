// Stand-in of the fleet REST server (/api/mobile/v1/) for tests: its endpoints, computed per request
// from the in-memory copy of stubs/server/fleet-data.json. Not the real server.
// Start: java -cp <app/target/classes + kotlin-stdlib + kotlinx-serialization jars> standin.server.FleetServerKt 8089
// (the full command is at the top of FleetServer.kt).
package standin.server

import java.security.SecureRandom
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/** The endpoints by "METHOD path" and the state they share; FleetServer calls them one at a time. */
internal class FleetApi(data: JsonObject) {
    private val users = data.list("users")
    private val customers = data.list("customers")
    private val features = data.getValue("features")
    private val groups = data.list("groups")
    private val vehicles = data.list("vehicles")
    private val history = data.list("history")
    private val pois = data.list("pois")
    private val stations = data.list("stations")
    private val zones = data.list("zones")
    private val places = data.list("places")
    private val notifications = data.list("notifications")
        .sortedWith(compareByDescending<JsonObject> { it.str("gps_time") }.thenByDescending { it.long("id") })
    val unread = notifications.filter { !it.bool("read") }.mapTo(mutableSetOf()) { it.long("id") }
    private val random = SecureRandom()

    val alarms: MutableMap<String, Boolean> =
        data.getValue("alarm_settings").jsonObject.mapValuesTo(linkedMapOf()) { (it.value as JsonPrimitive).booleanOrNull == true }
    val pushTokens = linkedSetOf<String>()
    val sessions = mutableMapOf<String, JsonObject>()
    var failSaves = false

    val routes: Map<String, (Request) -> JsonElement> = mapOf(
        "POST auth/login" to ::login,
        "GET auth/me" to ::me,
        "GET tracking/current" to ::currentPositions,
        "GET groups" to ::groupList,
        "GET tracking/history" to ::historyPage,
        "POST devices/register" to ::registerDevice,
        "POST devices/unregister" to ::unregisterDevice,
        "GET alarm-settings" to { _ -> alarmReply() },
        "PUT alarm-settings" to ::saveAlarms,
        "GET notifications" to ::notificationPage,
        "GET notifications/recent" to ::recentNotifications,
        "GET notifications/count" to ::unreadCount,
        "POST notifications/read" to ::markAllRead,
        "GET map/pois" to { _ -> success(pois.map { it.pick(POI_FIELDS) }) },
        "GET map/stations" to { _ -> success(stations.map { it.pick(STATION_FIELDS) }) },
        "GET map/zones" to { _ -> success(zones.map { it.pick(ZONE_FIELDS) }) },
        "GET geocode/reverse" to ::reverseGeocode,
        "POST commands" to ::sendCommand,
    )

    private fun login(r: Request): JsonElement {
        val body = r.json()
        val user = users.find { it.str("username") == body.str("username") && it.str("password") == body.str("password") }
            ?: throw HttpError(401, "invalid credentials")
        val token = ByteArray(24).also(random::nextBytes).joinToString("") { "%02x".format(it) }
        sessions[token] = user
        return buildJsonObject {
            put("token", token)
            put("user", user.pick(USER_FIELDS))
        }
    }

    private fun me(r: Request): JsonElement = buildJsonObject {
        val user = r.user!!
        put("user", user.pick(USER_FIELDS))
        put("customer", customers.find { it.long("id") == user.long("customer_id") } ?: JsonNull)
        put("customers", JsonArray(customers))
        put("features", features)
    }

    private fun currentPositions(r: Request): JsonElement {
        val customerId = r.long("customer_id")
        val groupId = r.long("group_id")
        val plate = r.param("plate")
        val status = r.param("status")?.lowercase()
        if (status != null && status !in STATUSES) throw HttpError(400, "status must be one of ${STATUSES.joinToString("|")}")
        val from = r.param("date_from")
        val to = r.param("date_to")?.let { if (it.length == 10) "$it 23:59:59" else it }
        // Every filter but status: status_counts come from these.
        val matching = vehicles.filter { v ->
            val gpsTime = v.str("gps_time").orEmpty()
            (customerId == null || v.long("customer_id") == customerId) &&
                (groupId == null || v.long("group_id") == groupId) &&
                (plate == null || v.str("plate_no").orEmpty().contains(plate, ignoreCase = true)) &&
                (from == null || gpsTime >= from) && (to == null || gpsTime <= to)
        }
        val selected = if (status == null) matching else matching.filter { it.str("status") == status }
        val page = r.positive("page", 1)
        val perPage = r.positive("per_page", 50)
        val lastPage = lastPage(selected.size, perPage)
        return buildJsonObject {
            put("vehicles", JsonArray(selected.onPage(page, perPage).map { it.pick(VEHICLE_FIELDS) }))
            put("meta", buildJsonObject {
                put("page", page)
                put("per_page", perPage)
                put("total", selected.size)
                put("last_page", lastPage)
                put("has_next_page", page < lastPage)
                put("status_counts", buildJsonObject {
                    for (s in STATUSES) put(s, matching.count { it.str("status") == s })
                })
            })
        }
    }

    private fun groupList(r: Request): JsonElement {
        val customerId = r.long("customer_id")
        val list = groups.filter { customerId == null || it.long("customer_id") == customerId }
        return buildJsonObject { put("groups", JsonArray(list.map { it.pick(listOf("id", "name")) })) }
    }

    private fun historyPage(r: Request): JsonElement {
        val imei = r.param("imei")
        val groupImeis = r.long("group_id")?.let { g -> vehicles.filter { it.long("group_id") == g }.map { it.str("imei") } }
        val from = r.param("start_date")?.let { dateTime(it, r.param("start_time"), ":00", "00:00:00") } ?: ""
        val to = r.param("end_date")?.let { dateTime(it, r.param("end_time"), ":59", "23:59:59") } ?: "9999"
        val rows = history.filter { p ->
            (imei == null || p.str("imei") == imei) &&
                (groupImeis == null || p.str("imei") in groupImeis) &&
                p.str("data_date").orEmpty() in from..to
        }.sortedWith(compareBy({ it.str("data_date") }, { it.long("gpsdata_id") }))

        // Time between a point and the next one of the same vehicle counts for the earlier point's status.
        val seconds = mutableMapOf<String, Long>()
        var km = 0.0
        for (track in rows.groupBy { it.str("imei") }.values) {
            track.zipWithNext { a, b ->
                val status = a.str("car_status").orEmpty().uppercase()
                seconds[status] = (seconds[status] ?: 0L) + Duration.between(a.time("data_date"), b.time("data_date")).seconds
                km += distanceKm(a.num("lat"), a.num("lng"), b.num("lat"), b.num("lng"))
            }
        }
        val page = r.positive("page", 1)
        val perPage = r.positive("per_page", 100)
        return buildJsonObject {
            put("success", true)
            put("summary", buildJsonObject {
                put("run_time", hoursMinutes(seconds["RUN"]))
                put("idle_time", hoursMinutes(seconds["IDLE"]))
                put("park_time", hoursMinutes(seconds["PARK"]))
                put("distance_km", "%.1f".format(Locale.US, km))
                put("total_rows", rows.size)
            })
            put("pagination", buildJsonObject {
                put("total_rows", rows.size)
                put("page", page)
                put("per_page", perPage)
                put("total_pages", lastPage(rows.size, perPage).toString())
            })
            put("data", JsonArray(rows.onPage(page, perPage).map(::historyPoint)))
        }
    }

    private fun historyPoint(p: JsonObject): JsonElement = buildJsonObject {
        for (key in POINT_FIELDS) {
            put(key, when (key) {
                "plate_no" -> JsonPrimitive(vehicles.find { it.str("imei") == p.str("imei") }?.str("plate_no").orEmpty())
                "car_status" -> JsonPrimitive(p.str(key).orEmpty().uppercase())
                "lat", "lng", "heading" -> JsonPrimitive(p.str(key) ?: "0")
                else -> p[key] ?: JsonNull
            })
        }
    }

    private fun registerDevice(r: Request): JsonElement {
        pushTokens += pushToken(r)
        return codeReply(1, "registered")
    }

    private fun unregisterDevice(r: Request): JsonElement {
        pushTokens -= pushToken(r)
        return codeReply(1, "unregistered")
    }

    private fun pushToken(r: Request): String =
        r.json().str("push_token")?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "push_token is required")

    private fun alarmReply(): JsonElement = buildJsonObject {
        put("success", true)
        put("data", JsonObject(alarms.mapValues { JsonPrimitive(it.value) }))
    }

    private fun saveAlarms(r: Request): JsonElement {
        if (failSaves) throw HttpError(500, "could not save alarm settings")
        val changes = r.json().mapValues { (key, value) ->
            if (key !in alarms) throw HttpError(400, "unknown alarm setting: $key")
            (value as? JsonPrimitive)?.takeIf { !it.isString }?.booleanOrNull ?: throw HttpError(400, "$key must be true or false")
        }
        alarms.putAll(changes)
        return alarmReply()
    }

    private fun notificationPage(r: Request): JsonElement {
        val page = r.positive("page", 1)
        val perPage = r.positive("per_page", 20)
        return buildJsonObject {
            put("success", true)
            put("data", JsonArray(notifications.onPage(page, perPage).map { it.pick(NOTIFICATION_FIELDS) }))
            put("page", page)
            put("per_page", perPage)
            put("total", notifications.size)
            put("last_page", lastPage(notifications.size, perPage))
        }
    }

    private fun recentNotifications(r: Request): JsonElement =
        success(notifications.take(r.positive("limit", 20)).map { it.pick(NOTIFICATION_FIELDS) })

    private fun unreadCount(r: Request): JsonElement = buildJsonObject {
        put("success", true)
        put("server_name", r.user!!.str("server_name"))
        put("count", unread.size)
    }

    private fun markAllRead(r: Request): JsonElement {
        unread.clear()
        return buildJsonObject {
            put("success", true)
            put("message", "all notifications marked read")
        }
    }

    private fun reverseGeocode(r: Request): JsonElement {
        val lat = r.param("lat")?.toDoubleOrNull()?.takeIf { it in -90.0..90.0 }
            ?: throw HttpError(400, "lat must be a number from -90 to 90")
        val lng = r.param("lng")?.toDoubleOrNull()?.takeIf { it in -180.0..180.0 }
            ?: throw HttpError(400, "lng must be a number from -180 to 180")
        val named = pois.map { it.str("poi_name") to it } + stations.map { it.str("station_name") to it } +
            places.map { it.str("name") to it }
        val (name, km) = named
            .filter { (_, place) -> place.num("lat") != 0.0 || place.num("lng") != 0.0 }
            .map { (name, place) -> name to distanceKm(lat, lng, place.num("lat"), place.num("lng")) }
            .minBy { it.second }
        return buildJsonObject { put("address", "Near $name (${"%.1f".format(Locale.US, km)} km)") }
    }

    private fun sendCommand(r: Request): JsonElement {
        val body = r.json()
        val command = body.str("command").orEmpty()
        val vehicle = vehicles.find { it.str("imei") == body.str("imei") }
        return when {
            vehicle == null -> codeReply(0, "Vehicle not found")
            command !in ENGINE_COMMANDS -> codeReply(0, "Unsupported command: $command")
            !vehicle.bool("engine_cut") -> codeReply(0, "Vehicle ${vehicle.str("plate_no")} does not support engine cut")
            else -> codeReply(1, "Command sent")
        }
    }

    private companion object {
        val STATUSES = listOf("run", "idle", "park", "no_gps", "offline")
        val ENGINE_COMMANDS = setOf("ENGINE_CUT", "ENGINE_CUT_CANCEL")
        val USER_FIELDS = listOf("id", "username", "name", "email", "server_name")
        val VEHICLE_FIELDS = listOf(
            "imei", "plate_no", "gps_time", "received_date", "status", "heading", "lat", "lng", "speed", "address",
            "fuel_left", "passenger_num", "driver_name", "driver_phone", "icon_path", "temperature", "acc_state",
            "num_sats", "track1", "track3", "dlt_synch", "input1", "input2",
        )
        val POINT_FIELDS = listOf(
            "gpsdata_id", "imei", "plate_no", "data_date", "receive_date", "dlt_synch", "car_status", "lat", "lng",
            "heading", "speed", "num_sats", "fuel_left", "temperature", "track1", "track3", "address", "input1", "input2",
        )
        val NOTIFICATION_FIELDS = listOf("id", "imei", "plate", "tracker_model", "msg_type", "message", "gps_time", "lat", "lon")
        val POI_FIELDS = listOf("poi_id", "poi_name", "icon", "lat", "lng")
        val STATION_FIELDS = listOf("station_id", "station_name", "station_type", "lat", "lng", "radius", "polygon_wkt")
        val ZONE_FIELDS = listOf("id", "zone_name", "polygon_wkt")
    }
}

// --- small helpers ---

private fun JsonObject.list(key: String) = getValue(key).jsonArray.map { it.jsonObject }
private fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
private fun JsonObject.long(key: String) = (this[key] as? JsonPrimitive)?.longOrNull
private fun JsonObject.num(key: String) = (this[key] as? JsonPrimitive)?.doubleOrNull ?: 0.0
private fun JsonObject.bool(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull == true
private fun JsonObject.time(key: String) = LocalDateTime.parse(str(key), TIME_FORMAT)
private fun JsonObject.pick(keys: List<String>) = JsonObject(keys.associateWith { this[it] ?: JsonNull })

private val TIME_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
private val DATE_PATTERN = Regex("""\d{4}-\d{2}-\d{2}""")
private val TIME_PATTERN = Regex("""\d{2}:\d{2}(:\d{2})?""")

/** A query parameter, blank counted as absent. */
private fun Request.param(name: String) = query[name]?.trim()?.takeIf { it.isNotEmpty() }

private fun Request.long(name: String): Long? =
    param(name)?.let { it.toLongOrNull() ?: throw HttpError(400, "$name must be a whole number") }

private fun Request.positive(name: String, default: Int): Int =
    param(name)?.let { value -> value.toIntOrNull()?.takeIf { it >= 1 } ?: throw HttpError(400, "$name must be 1 or more") } ?: default

private fun Request.json(): JsonObject =
    try {
        Json.parseToJsonElement(body).jsonObject
    } catch (e: IllegalArgumentException) {
        throw HttpError(400, "the body must be a JSON object")
    }

/** "yyyy-MM-dd" + optional "HH:mm[:ss]" (seconds padded with [pad]) as "yyyy-MM-dd HH:mm:ss". */
private fun dateTime(date: String, time: String?, pad: String, default: String): String {
    if (!date.matches(DATE_PATTERN)) throw HttpError(400, "dates are yyyy-MM-dd")
    if (time != null && !time.matches(TIME_PATTERN)) throw HttpError(400, "times are HH:mm or HH:mm:ss")
    return "$date ${if (time == null) default else if (time.length == 5) time + pad else time}"
}

private fun <T> List<T>.onPage(page: Int, perPage: Int): List<T> =
    drop(((page - 1).toLong() * perPage).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()).take(perPage)

private fun lastPage(total: Int, perPage: Int) = maxOf(1, (total + perPage - 1) / perPage)

private fun hoursMinutes(seconds: Long?) = (seconds ?: 0L).let { "%02d:%02d".format(it / 3600, it % 3600 / 60) }

private fun success(data: List<JsonElement>): JsonElement = buildJsonObject {
    put("success", true)
    put("data", JsonArray(data))
}

private fun codeReply(code: Int, message: String): JsonElement = buildJsonObject {
    put("code", code)
    put("message", message)
}

/** Great-circle (haversine) distance in km. */
private fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
    val dLat = Math.toRadians(lat2 - lat1)
    val dLng = Math.toRadians(lng2 - lng1)
    val a = sin(dLat / 2).pow(2) + cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLng / 2).pow(2)
    return 2 * 6371.0 * asin(sqrt(a))
}
