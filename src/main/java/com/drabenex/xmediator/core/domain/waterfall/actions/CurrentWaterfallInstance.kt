package com.drabenex.xmediator.core.domain.waterfall.actions

/** The waterfall instance being loaded now and when its load started (clock millis). */
data class CurrentWaterfallInstance(
    val resolutionInfo: WaterfallInstanceResolutionInfo,
    val startTime: Long,
)
