/*
 * Immutable snapshot of one opportunity's ready and not-ready checks, show failures and check
 * offsets.
 */
package com.drabenex.xmediator.core.domain.tracking

import kotlin.time.Duration

internal data class AdOpportunityReport(
    val readyChecks: Int,
    val notReadyChecks: Int,
    val failToShows: Int,
    val timeUntilFirstCheck: Duration?,
    val timeUntilLastCheck: Duration?,
)
