package com.drabenex.xmediator.mediation.applovin.internal

import com.applovin.sdk.AppLovinAd

/**
 * Process-wide state of the AppLovin zones: whether an adapter holds a zone (inUse) and the ads
 * received for it and not shown yet. One adapter at a time may hold a zone.
 */
internal class AdStore {

    /** A zone's state; changed only through [findZoneStateAndUpdate]. */
    class ZoneState {
        var inUse: Boolean = false
        val readyAds = ArrayList<AppLovinAd>()
    }

    private val zones = HashMap<String, ZoneState>()

    /** Takes the zone for the caller; false when another adapter holds it. */
    @Synchronized
    fun addZone(zoneId: String): Boolean {
        val state = zones.getOrPut(zoneId) { ZoneState() }
        if (state.inUse) return false
        state.inUse = true
        return true
    }

    fun tryAdd(zoneId: String): Boolean = addZone(zoneId)

    /** Releases the zone. */
    fun available(zoneId: String) = findZoneStateAndUpdate(zoneId) { inUse = false }

    @Synchronized
    fun findZoneStateAndUpdate(zoneId: String, update: ZoneState.() -> Unit) {
        zones[zoneId]?.update()
    }

    @Synchronized
    fun storeReadyAd(zoneId: String, ad: AppLovinAd) {
        zones.getOrPut(zoneId) { ZoneState() }.readyAds.add(ad)
    }

    @Synchronized
    fun findReadyAdsByZoneId(zoneId: String): List<AppLovinAd> = zones[zoneId]?.readyAds?.toList().orEmpty()

    /** Takes the oldest ready ad of the zone out of the store (it is shown once). */
    @Synchronized
    fun findAdByZoneId(zoneId: String): AppLovinAd? = zones[zoneId]?.readyAds?.removeFirstOrNull()
}
