package com.drabenex.xmediator.core.domain.banner

import kotlinx.coroutines.flow.StateFlow

/** The banner view as the impression trackers watch it. */
internal interface BannerShowController {
    val beingShownFlow: StateFlow<ViewableState>

    /**
     * The result can be any AdLoadState, so compare it against the singleton INSTANCE values.
     */
    fun evaluate(area: ViewabilityThreshold): AdLoadState
}

/** A banner view that remembers the view that covered it last. */
internal interface ObstructionAwareVisibilityView {
    val obstructingViewInfo: com.drabenex.xmediator.core.domain.banner.impressiontracking.ObstructingViewInfo
}

/** Time a banner spent in one viewability state, counted in [step]s up to [limit]. */
internal class ImpressionCounter(val limit: Long, val step: Long) {
    var count: Long = 0L
}
