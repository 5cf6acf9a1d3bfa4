package com.drabenex.xmediator.core.domain.initialization.entities

/**
 * Timeouts of the init configuration (milliseconds): the adapter init timeout, the ad timeout
 * (also the pacing delay of a held waterfall request) and the ad provider (bid) timeout.
 */
data class TimeoutConfig(
    val adapterInitTimeoutMs: Long,
    val pacingDelay: Long,
    val bidTimeout: Long,
)
