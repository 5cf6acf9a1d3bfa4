/*
 * Carries one waterfall outcome, with its placement, ad type, network, eCPM and latency, into the
 * stats recorder.
 */
package com.drabenex.xmediator.core.domain.stats

internal data class StatsWaterfallResult(
    val placementId: String,
    val adType: String,
    val network: String,
    val ecpm: Float,
    val latency: Long,
)
