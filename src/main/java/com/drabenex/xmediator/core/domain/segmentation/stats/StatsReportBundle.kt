/*
 * Pairs one timeframe's session stats with its purchases; neither side is null.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats

import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseList

class StatsReportBundle(
    val sessionReport: SessionStatsReport,
    val purchasesReport: PurchaseList
)
