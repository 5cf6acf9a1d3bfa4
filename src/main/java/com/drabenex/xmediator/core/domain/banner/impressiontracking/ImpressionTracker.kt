package com.drabenex.xmediator.core.domain.banner.impressiontracking

/** Decides when a shown banner counts as an impression and reports it once through the callback. */
internal interface ImpressionTracker {
    fun start(callback: (ImpressionResult) -> Unit)

    fun reset()

    fun isImpressed(): Boolean

    /** The network reported its impression; trackers that do not wait for it ignore it. */
    fun recordNetworkImpression() {}
}

/** Where a tracker is in its life. */
internal enum class ImpressionState { Created, Started, Finished }

/** Receives the impression a banner's tracker decided on. */
internal interface ImpressionDelegate {
    fun notifyImpression(impressionData: com.drabenex.xmediator.core.api.entities.ImpressionData)
}

/** Builds the impression notifier of one shown banner. */
internal interface ImpressionNotifierFactoryContract {
    fun create(
        uuid: String,
        loadResult: com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult,
        adNotifier: com.drabenex.xmediator.core.domain.tracking.AdSessionTracker
    ): ImpressionNotifier
}

/** Builds the polling viewability tracker of one banner. */
internal interface ViewabilityImpressionTrackerFactoryContract {
    fun createTracker(uuid: String): ImpressionTracker2
}
