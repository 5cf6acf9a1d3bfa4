// Stand-in for the bundled ad SDK's mediation server (an ad service that can't be had here): a
// plain HTTP server from the JDK (com.sun.net.httpserver) bound to 127.0.0.1 on a free port, started
// by the runs and tests that need it. It answers the SDK's endpoints through a route table (path ->
// Route); the answers are built from each request in the JSON shapes the SDK's DTOs read. Every
// request is kept in [AdServerStandIn.log] and printed ("[adserver] ..."). Point the SDK at it by
// saving its url as the SDK's current host (DataStoreHostsRepository) before the SDK starts.
// Other helpers add routes from their own files in this folder: an object implementing RouteSet,
// listed in RouteSets.kt.
package adserver

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.InputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.zip.GZIPInputStream

/** One request as the stand-in got it (a gzipped body is unpacked). */
class StandInRequest(
    val method: String,
    val path: String,
    val headers: Map<String, String>,
    val body: String,
) {
    /** The body as a JSON object (empty when it is no JSON object). */
    val json: JsonObject by lazy {
        runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { JsonObject() }
    }

    override fun toString(): String = "$method $path"
}

/** What a route answers: status, JSON body and extra headers. */
class StandInResponse(val code: Int, val body: String = "{}", val headers: Map<String, String> = emptyMap())

fun interface Route {
    fun answer(request: StandInRequest, server: AdServerStandIn): StandInResponse
}

/** A helper's group of routes (listed in RouteSets.kt). */
interface RouteSet {
    fun register(routes: MutableMap<String, Route>)
}

/** One mediated network that the init answer lists (the SDK creates it by [className]). */
data class StandInNetwork(
    val id: String,
    val name: String,
    val className: String,
    val params: Map<String, Any>,
    val earlyInit: Boolean = true,
)

class AdServerStandIn private constructor(private val server: HttpServer) {

    /** The route table: path -> route. */
    val routes: MutableMap<String, Route> = ConcurrentHashMap()

    /** The requests received, in order. */
    val log: MutableList<StandInRequest> = Collections.synchronizedList(ArrayList())

    /** Toggles that the settings and init answers turn on. */
    val toggles: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** The networks that the init answer gives the SDK to initialise. */
    val networks: MutableList<StandInNetwork> = Collections.synchronizedList(ArrayList(listOf(APPLOVIN)))

    /** The placements the settings answer allows (null: all). */
    @Volatile
    var placements: Set<String>? = null

    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        defaultRoutes(routes)
        RouteSets.all.forEach { it.register(routes) }
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newCachedThreadPool()
    }

    /** The requests received on [path]. */
    fun requests(path: String): List<StandInRequest> = synchronized(log) { log.filter { it.path == path } }

    fun stop() {
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use {
            val raw = exchange.requestBody.readBytes()
            val gzipped = exchange.requestHeaders.getFirst("Content-Encoding").equals("gzip", ignoreCase = true)
            val body = if (gzipped) GZIPInputStream(raw.inputStream()).use(InputStream::readBytes) else raw
            val request = StandInRequest(
                exchange.requestMethod,
                exchange.requestURI.path,
                exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") },
                String(body, Charsets.UTF_8),
            )
            log.add(request)
            val response = routes[request.path]?.answer(request, this)
                ?: StandInResponse(404, """{"error":"no route for ${request.path}"}""")
            println("[adserver] $request -> ${response.code}")
            val bytes = response.body.toByteArray(Charsets.UTF_8)
            exchange.responseHeaders.add("Content-Type", "application/json")
            response.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
            exchange.sendResponseHeaders(response.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
        }
    }

    companion object {
        private val gson = Gson()

        /** The AppLovin network, answered by the AppLovin stand-in in stubs/com/applovin. */
        val APPLOVIN = StandInNetwork(
            id = "applovin-1",
            name = "AppLovin",
            className = "com.drabenex.xmediator.mediation.applovin.XMediatorAppLovinMediationNetwork",
            params = mapOf("sdk_key" to "standin-sdk-key"),
        )

        /** Starts a stand-in on 127.0.0.1 on a free port. */
        @JvmStatic
        fun start(): AdServerStandIn {
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            return AdServerStandIn(server).also { server.start() }
        }

        fun json(value: Any): String = gson.toJson(value)

        private fun defaultRoutes(routes: MutableMap<String, Route>) {
            routes["/xmediator/ping"] = Route { _, _ -> StandInResponse(200, json(mapOf("status" to "pong"))) }
            routes["/xmediator/settings"] = Route { _, server ->
                StandInResponse(200, json(mapOf("toggles" to server.toggles.toList(), "placements" to server.placements)))
            }
            routes["/xmediator/init"] = Route { request, server -> StandInResponse(200, initAnswer(request, server)) }
            routes["/xmediator/events"] = Route { _, _ -> StandInResponse(200) }
            routes["/xmediator/error"] = Route { _, _ -> StandInResponse(200) }
            // The purchase's value in USD: the stand-in knows no exchange rates, so only USD
            // purchases get a value; others are refused (400), as an unknown currency.
            routes["/xmediator/purchase"] = Route { request, _ ->
                val purchase = request.json.getAsJsonObject("purchase")
                val currency = purchase?.get("currency")?.takeIf { it.isJsonPrimitive }?.asString
                val amount = purchase?.get("amount")?.takeIf { it.isJsonPrimitive }?.asDouble
                if (currency.equals("USD", ignoreCase = true) && amount != null) {
                    StandInResponse(200, json(mapOf("usd" to amount)))
                } else {
                    StandInResponse(400, json(mapOf("error" to "unknown currency $currency")))
                }
            }
        }

        /** The init answer: the request's session, the networks to initialise, test mode as asked. */
        private fun initAnswer(request: StandInRequest, server: AdServerStandIn): String {
            val sessionId = request.json.get("session_id")?.takeIf { it.isJsonPrimitive }?.asString
                ?: UUID.randomUUID().toString()
            val test = request.json.get("test")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
            return json(
                mapOf(
                    "session_id" to sessionId,
                    "partners" to server.networks.map { network ->
                        mapOf(
                            "id" to network.id,
                            "name" to network.name,
                            "classname" to network.className,
                            "params" to network.params,
                            "init_timeout" to 5000,
                            "early_init" to network.earlyInit,
                            "mode" to "mediation",
                        )
                    },
                    "init_timeout" to 5000,
                    "auction_timeout" to 10000,
                    "stats" to mapOf("cache_duration" to 24, "cache_max_size" to 168),
                    "toggles" to server.toggles.toList(),
                    "remote_config" to emptyMap<String, Any>(),
                    "is_test_device" to test,
                )
            )
        }
    }
}
