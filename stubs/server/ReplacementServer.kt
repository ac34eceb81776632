/*
 * Stand-in for the two backends the app talks to and that can't be had: the salon API (absolute
 * paths /api/...) and the shop's REST module (paths rest/... relative to the base URL). One small
 * HTTP server, bound to 127.0.0.1 only, that keeps its catalogue and its state in data.json beside
 * it (Store.kt) and computes every answer from the request and that state. Tests start it in
 * process (start(port) gives the base URL, stop()); main() runs it standalone. The endpoints live
 * one API group per file (AuthApi.kt, UserApi.kt, ...), each registered in API_GROUPS below.
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Clock
import java.time.Instant
import java.time.LocalDateTime
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/** The API groups, one per file. A new group is one more entry here. */
private val API_GROUPS: List<ApiGroup> = listOf(
    AuthApi, UserApi, SalonApi, ReservationApi, LoyaltyApi, ChatApi, UatApi,
    ShopCatalogApi, ShopContentApi, ShopCartApi, CheckoutApi, OrderHistoryApi,
)

fun interface ApiGroup {
    fun register(routes: Routes)
}

/**
 * [dataFile] holds the catalogue and the initial state. With a [stateFile] (standalone runs) the
 * state is read from it when it exists and written back after every change; without one the state
 * lives in memory only. [clock] is the server's "now" (tokens, codes, slots, orders).
 */
class ReplacementServer(
    dataFile: File = defaultDataFile(),
    private val stateFile: File? = null,
    var clock: Clock = Clock.systemDefaultZone(),
) {
    val store: Store = Store.load(if (stateFile?.exists() == true) stateFile else dataFile)
    private val routes = Routes().also { routes -> API_GROUPS.forEach { it.register(routes) } }
    private var http: HttpServer? = null

    /** Listens on 127.0.0.1:[port] (0 = a free port) and returns the base URL, ending in '/'. */
    fun start(port: Int = 0): String {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { handle(it) }
        server.start()
        http = server
        return "http://127.0.0.1:${server.address.port}/"
    }

    fun stop() {
        http?.stop(0)
        http = null
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(this, exchange)
            synchronized(store) {
                checkVersion(call)
                routes.dispatch(call).also { if (call.method != "GET") stateFile?.let(store::save) }
            }
        } catch (e: ApiError) {
            e.reply
        } catch (e: Exception) {
            Reply(500, obj("error" to "INTERNAL_ERROR", "message" to e.toString()))
        }
        reply.send(exchange)
    }

    /** The salon API answers 426 to an app older than the data file's minAppVersion. */
    private fun checkVersion(call: Call) {
        val version = call.header("X-Version") ?: return
        if (call.path.startsWith("/api/") && compareVersions(version, store.minAppVersion) < 0) {
            fail(426, "UPDATE_REQUIRED")
        }
    }
}

/** Runs the server standalone. Arguments: [port, default 8080] [state file, default none]. */
fun main(args: Array<String>) {
    val server = ReplacementServer(stateFile = args.getOrNull(1)?.let(::File))
    println("Replacement server listening on " + server.start(args.getOrNull(0)?.toInt() ?: 8080))
}

fun defaultDataFile(): File =
    System.getProperty("salon.server.data")?.let(::File)
        ?: generateSequence(File("").absoluteFile) { it.parentFile }
            .map { File(it, "stubs/server/data.json") }
            .firstOrNull { it.exists() }
        ?: File("stubs/server/data.json")

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.', '(', ' ').mapNotNull { it.toIntOrNull() }
    val y = b.split('.', '(', ' ').mapNotNull { it.toIntOrNull() }
    for (i in 0 until maxOf(x.size, y.size)) {
        val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

/** One request: path, query, path parameters, JSON body, headers, and the caller's identity. */
class Call(val server: ReplacementServer, private val exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()

    /** "/api/..." as sent; a shop path is cut to "rest/...", whatever prefix the base URL has. */
    val path: String = exchange.requestURI.rawPath.let { p ->
        val i = p.indexOf("/rest/")
        if (i >= 0 && !p.startsWith("/api/")) p.substring(i + 1) else p
    }
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&')
        .filter { it.isNotEmpty() }
        .associate { part -> part.substringBefore('=').decoded() to part.substringAfter('=', "").decoded() }
    var params: Map<String, String> = emptyMap()

    val body: JsonObject by lazy {
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.isBlank()) JsonObject(emptyMap())
        else runCatching { Store.json.parseToJsonElement(text) as JsonObject }
            .getOrElse { fail(400, "INVALID_VALUE", "body is not a JSON object") }
    }

    val store: Store get() = server.store
    val now: LocalDateTime get() = LocalDateTime.now(server.clock)
    val instant: Instant get() = server.clock.instant()

    /** The base URL the app used, for links and image addresses in answers. */
    val baseUrl: String get() = "http://" + (header("Host") ?: "127.0.0.1") + "/"

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun param(name: String): String = params.getValue(name)

    fun str(key: String): String? = (body[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
    fun int(key: String): Int? = str(key)?.toIntOrNull()
    fun bool(key: String): Boolean? = (body[key] as? JsonPrimitive)?.booleanOrNull
    fun need(key: String): String = str(key)?.takeIf { it.isNotBlank() } ?: fail(400, "INVALID_VALUE", "$key is required")
    fun bodyOf(key: String): JsonObject? = body[key] as? JsonObject

    /** The salon API's user from "Authorization: Bearer"; none sent = anonymous, a bad one = 401. */
    fun user(): User? {
        val value = header("Authorization") ?: return null
        if (!value.startsWith("Bearer ")) return null
        return store.userForAccessToken(value.removePrefix("Bearer ").trim(), instant)
            ?: fail(401, "UNAUTHORIZED", "invalid or expired token")
    }

    fun requireUser(): User = user() ?: fail(401, "UNAUTHORIZED", "no token")

    /** The shop's customer: the salon API's access token in "Jld-Token"; a bad one = 401. */
    fun shopUser(): User? {
        val token = header("Jld-Token")?.takeIf { it.isNotBlank() } ?: return null
        return store.userForAccessToken(token, instant) ?: fail(401, "UNAUTHORIZED", "invalid or expired token")
    }

    fun requireShopUser(): User = shopUser() ?: fail(401, "UNAUTHORIZED", "customer not logged in")

    /** The device's guest key ("Guest-Token"), the shop's anonymous session. */
    fun guestToken(): String? = header("Guest-Token")?.takeIf { it.isNotBlank() }

    private fun String.decoded() = URLDecoder.decode(this, Charsets.UTF_8)
}

/** A JSON [body], or raw [bytes] whose type [headers] name. */
class Reply(
    val status: Int,
    val body: JsonElement? = null,
    val headers: Map<String, String> = emptyMap(),
    val bytes: ByteArray? = null,
) {
    fun send(exchange: HttpExchange) {
        headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        if (bytes != null) {
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } else if (body == null) {
            exchange.sendResponseHeaders(status, -1)
        } else {
            val bytes = Store.wire.encodeToString(JsonElement.serializer(), body).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        exchange.close()
    }
}

class ApiError(val reply: Reply) : RuntimeException("HTTP ${reply.status}")

/** Ends the request with [status] and a body that names [code], which the app looks for. */
fun fail(status: Int, code: String, message: String? = null): Nothing =
    throw ApiError(Reply(status, obj("error" to code, "message" to (message ?: code))))

fun failWith(status: Int, body: Any?): Nothing = throw ApiError(Reply(status, json(body)))

fun ok(body: Any?): Reply = Reply(200, json(body))
fun noContent(): Reply = Reply(204)

/** Method and path pattern ("/api/visits/{id}", "rest/cart") to handler. */
class Routes {
    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Reply)

    private val list = mutableListOf<Route>()

    fun get(pattern: String, handler: (Call) -> Reply) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> Reply) = add("POST", pattern, handler)
    fun put(pattern: String, handler: (Call) -> Reply) = add("PUT", pattern, handler)
    fun delete(pattern: String, handler: (Call) -> Reply) = add("DELETE", pattern, handler)

    private fun add(method: String, pattern: String, handler: (Call) -> Reply) {
        list += Route(method, pattern.trim('/').split('/'), handler)
        // A literal segment wins over a parameter: "/api/visits/last" before "/api/visits/{id}"
        list.sortBy { route -> route.parts.count { it.startsWith("{") } }
    }

    fun dispatch(call: Call): Reply {
        val segments = call.path.trim('/').split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        var pathFound = false
        for (route in list) {
            if (route.parts.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val matches = route.parts.indices.all { i ->
                val part = route.parts[i]
                if (part.startsWith("{")) {
                    params[part.trim('{', '}')] = segments[i]
                    true
                } else part == segments[i]
            }
            if (!matches) continue
            pathFound = true
            if (route.method != call.method) continue
            call.params = params
            return route.handler(call)
        }
        if (pathFound) fail(405, "METHOD_NOT_ALLOWED")
        fail(404, "NOT_FOUND", "${call.method} ${call.path}")
    }
}

/** Plain Kotlin values (maps, lists, strings, numbers, booleans, null) to JSON. */
fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { it.key.toString() to json(it.value) })
    is Iterable<*> -> JsonArray(value.map { json(it) })
    else -> error("not a JSON value: $value")
}

fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(pairs.associate { it.first to json(it.second) })

/** A string field of a catalogue entry kept as raw JSON. */
fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.takeUnless { it is JsonNull }?.content
