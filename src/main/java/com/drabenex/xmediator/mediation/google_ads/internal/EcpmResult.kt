package com.drabenex.xmediator.mediation.google_ads.internal

/** An eCPM read from a Google response (USD per thousand), with the precision types found. */
internal data class EcpmResult(
    val value: Float,
    val precisionTypes: List<String>,
)

/** The same estimate under the name the banner bidder uses. */
internal typealias EcpmEstimate = EcpmResult
