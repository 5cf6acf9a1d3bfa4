/*
 * Data holder wrapping a single CachedInterstitialAd, marked visible for testing.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal data class InterstitialParams(
    val interstitial: CachedInterstitialAd
)
