// Part of the ad server stand-in (AdServerStandIn.kt), by the SDK-TRACKING helper: the tracking
// endpoints (xmediator/events, xmediator/purchase, xmediator/error) keep their default answers,
// but a run can take them "down": while a path is in [TrackingRoutes.down] it answers 503, so the
// SDK's retry paths (events put back, purchases retried at the next init) can be exercised.
package adserver

import java.util.Collections

object TrackingRoutes : RouteSet {

    /** Paths that answer 503 (server down) until removed. */
    val down: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    override fun register(routes: MutableMap<String, Route>) {
        listOf("/xmediator/events", "/xmediator/purchase", "/xmediator/error").forEach { path ->
            val answer = routes[path] ?: Route { _, _ -> StandInResponse(200) }
            routes[path] = Route { request, server ->
                if (path in down) StandInResponse(503, """{"error":"down"}""") else answer.answer(request, server)
            }
        }
    }
}
