// Part of the ad server stand-in (AdServerStandIn.kt): the helpers' route groups, registered on
// every stand-in after its default routes (a later route for the same path replaces the earlier).
package adserver

object RouteSets {
    /** Add your RouteSet object here (one line). */
    val all: List<RouteSet> = listOf(WaterfallRoutes, TrackingRoutes)
}
