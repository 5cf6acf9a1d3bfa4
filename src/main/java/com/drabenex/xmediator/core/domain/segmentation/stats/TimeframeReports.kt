package com.drabenex.xmediator.core.domain.segmentation.stats

/**
 * Keyed by timeframe length in seconds; timeframes without any data have no entry.
 */
internal class TimeframeReports(val reports: Map<Long, StatsReportBundle>)
