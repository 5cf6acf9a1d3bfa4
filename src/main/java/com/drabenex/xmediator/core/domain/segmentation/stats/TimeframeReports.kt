/*
 * Maps each timeframe length in seconds to its report bundle.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats

class TimeframeReports(val reports: Map<Long, StatsReportBundle>)
