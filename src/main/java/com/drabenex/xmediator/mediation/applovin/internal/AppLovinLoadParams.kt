/*
 * Carries the AppLovin zone id that an interstitial adapter loads and shows.
 */
package com.drabenex.xmediator.mediation.applovin.internal

internal data class AppLovinLoadParams(
    val zoneId: String,
)
