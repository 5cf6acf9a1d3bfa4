// Part of the ad server stand-in (AdServerStandIn.kt), by the SDK-WATERFALL helper: the waterfall
// endpoints (xmediator/waterfall, xmediator/waterfall/next) that the SDK's WaterfallApi posts to.
// Each answer is built from the request: the placement id and ad type it names give the instances
// (by default two AppLovin instances, zones "<placement>-1" with the higher eCPM and "<placement>-2"),
// the lifecycle id gives the waterfall id. Tests list failing zones in
// com.applovin.sdk.AppLovinStandIn.failingUnits to make an instance fail.
package adserver

import java.util.concurrent.ConcurrentHashMap

/** One waterfall instance that the stand-in answers (the SDK loads it through [className]). */
data class StandInInstance(
    val id: String,
    val zoneId: String,
    val ecpm: Float,
    val network: StandInNetwork = AdServerStandIn.APPLOVIN,
    val timeoutMillis: Long = 5000,
)

object WaterfallRoutes : RouteSet {

    /** Instances per placement id; a placement not listed here gets [defaultInstances]. */
    val instancesByPlacement: MutableMap<String, List<StandInInstance>> = ConcurrentHashMap()

    /** Banner auto-refresh sent with banner waterfalls, in milliseconds (null: none). */
    @Volatile
    var bannerRefreshMillis: Long? = 30_000L

    fun defaultInstances(placementId: String): List<StandInInstance> = listOf(
        StandInInstance("$placementId-1", "$placementId-1", 2.0f),
        StandInInstance("$placementId-2", "$placementId-2", 1.0f),
    )

    override fun register(routes: MutableMap<String, Route>) {
        routes["/xmediator/waterfall"] = Route { request, _ -> StandInResponse(200, answer(request, first = true)) }
        // The report of a resolved waterfall: the stand-in has no further phase, so the next
        // waterfall has no instances.
        routes["/xmediator/waterfall/next"] = Route { request, _ -> StandInResponse(200, answer(request, first = false)) }
    }

    private fun StandInRequest.string(key: String, header: String): String? =
        json.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: headers[header]

    private fun answer(request: StandInRequest, first: Boolean): String {
        val placementId = request.string("placement_id", "x3m-placement-id") ?: ""
        val type = request.string("type", "x3m-adtype") ?: ""
        val lifecycleId = request.string("lifecycle_id", "x3m-lifecycle-id") ?: placementId
        val instances = if (first) instancesByPlacement[placementId] ?: defaultInstances(placementId) else emptyList()
        return AdServerStandIn.json(
            mapOf(
                "waterfall_id" to "wf-$lifecycleId${if (first) "" else "-next"}",
                "auto_refresh" to (if (type == "banner") bannerRefreshMillis else null),
                "instances" to instances.mapIndexed { index, instance ->
                    mapOf(
                        "id" to instance.id,
                        "name" to instance.network.name,
                        "classname" to instance.network.className,
                        "params" to instance.network.params + mapOf("zone_id" to instance.zoneId),
                        "ecpm" to instance.ecpm,
                        "timeout" to instance.timeoutMillis,
                        "confidence" to 0,
                        "notify_params" to mapOf("instance" to instance.id),
                        "mode" to "MEDIATION",
                        "priority" to index,
                        "cb" to false,
                    )
                },
                "notify_params" to mapOf("placement_id" to placementId, "type" to type),
                "sbic" to false,
            )
        )
    }
}
