// Stand-in of the fleet REST server (/api/mobile/v1/) for tests; not the real server.
// It serves the data in stubs/server/fleet-data.json (resource "/server/fleet-data.json") from memory.
// Start (from /work/main, once `mvn -q test-compile` has compiled stubs/ into app/target/classes;
// the port defaults to 8089, 0 = any free port; it prints the base URL):
//   M=~/.m2/repository/org/jetbrains
//   java -cp "app/target/classes:$M/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$M/kotlinx/kotlinx-serialization-core-jvm/1.9.0/kotlinx-serialization-core-jvm-1.9.0.jar:$M/kotlinx/kotlinx-serialization-json-jvm/1.9.0/kotlinx-serialization-json-jvm-1.9.0.jar" standin.server.FleetServerKt 8089
package standin.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject

/** One request as the endpoints see it: [path] is relative to the base path, [user] is the logged-in user. */
internal class Request(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val body: String,
    val user: JsonObject?,
)

/** Ends a request with an HTTP error status and {"message": ...}. */
internal class HttpError(val status: Int, message: String) : Exception(message)

internal fun messageJson(message: String): JsonElement = buildJsonObject { put("message", JsonPrimitive(message)) }

/**
 * The stand-in server: binds 127.0.0.1 on [port] (0 = any free port). State (logins, alarm settings,
 * push tokens, read notifications) lives in memory, loaded from the data file when the object is made.
 */
class FleetServer(private val port: Int = 0) {
    private val api = FleetApi(loadData())
    private var http: HttpServer? = null

    /** When true, PUT alarm-settings answers HTTP 500 (until set back to false). */
    var failSaves: Boolean by api::failSaves

    /** When true, every request answers HTTP 500. */
    @Volatile
    var failAll = false

    val baseUrl: String
        get() = "http://127.0.0.1:${checkNotNull(http) { "server not started" }.address.port}$BASE_PATH"

    /** Each request received, failed ones too, as "METHOD path" below the base path. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    fun start(): FleetServer {
        check(http == null) { "already started" }
        http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { exchange ->
                try {
                    handle(exchange)
                } finally {
                    exchange.close()
                }
            }
            start()
        }
        return this
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    /** Push tokens registered through devices/register and not unregistered since. */
    fun registeredTokens(): Set<String> = synchronized(api) { api.pushTokens.toSet() }

    /** The current alarm settings, including saved changes. */
    fun markAllRead() = synchronized(api) { api.unread.clear() }

    fun alarmSettings(): Map<String, Boolean> = synchronized(api) { api.alarms.toMap() }

    private fun handle(exchange: HttpExchange) {
        val (status, body) = try {
            200 to synchronized(api) { dispatch(exchange) }
        } catch (e: HttpError) {
            e.status to messageJson(e.message ?: "error")
        } catch (e: Exception) {
            500 to messageJson("server error: $e")
        }
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun dispatch(exchange: HttpExchange): JsonElement {
        requests.add("${exchange.requestMethod.uppercase()} ${exchange.requestURI.path.removePrefix(BASE_PATH).trimEnd('/')}")
        if (failAll) throw HttpError(500, "server error")
        val fullPath = exchange.requestURI.path
        if (!fullPath.startsWith(BASE_PATH)) throw HttpError(404, "not found")
        val path = fullPath.removePrefix(BASE_PATH).trimEnd('/')
        val method = exchange.requestMethod.uppercase()
        val endpoint = api.routes["$method $path"] ?: throw if (api.routes.keys.any { it.endsWith(" $path") }) {
            HttpError(405, "method not allowed")
        } else {
            HttpError(404, "not found")
        }
        val user = if (path == "auth/login") null else {
            val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
            token?.let { api.sessions[it] } ?: throw HttpError(401, "unauthorized")
        }
        val body = exchange.requestBody.readBytes().decodeToString()
        return endpoint(Request(method, path, parseQuery(exchange.requestURI.rawQuery), body, user))
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            val key = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else ""
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }

    private companion object {
        const val BASE_PATH = "/api/mobile/v1/"
        const val DATA_RESOURCE = "/server/fleet-data.json"

        fun loadData() = Json.parseToJsonElement(
            checkNotNull(FleetServer::class.java.getResourceAsStream(DATA_RESOURCE)) { "$DATA_RESOURCE not on the class path" }
                .use { it.readBytes().decodeToString() },
        ).jsonObject
    }
}

/** Starts the stand-in on the port in args[0] (default 8089) and prints its base URL. */
fun main(args: Array<String>) {
    val server = FleetServer(args.firstOrNull()?.toInt() ?: 8089).start()
    println(server.baseUrl)
}
