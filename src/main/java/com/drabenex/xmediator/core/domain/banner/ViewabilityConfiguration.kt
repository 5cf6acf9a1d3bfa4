/*
 * Groups the timing, area and error threshold values used for banner viewability, with DEFAULT as
 * a ready-made set.
 */
package com.drabenex.xmediator.core.domain.banner

data class ViewabilityConfiguration(
    val time: Long,
    val interval: Long,
    val minVisibleArea: ViewabilityThreshold,
    val useNetworkCallback: Boolean,
    val viewErrorThreshold: Long,
    val closeErrorThreshold: Long,
) {
    companion object {
        /**
         * DEFAULT uses ViewabilityThreshold.Points(1) and turns useNetworkCallback off.
         */
        val DEFAULT = ViewabilityConfiguration(
            time = 1_000L,
            interval = 100L,
            minVisibleArea = ViewabilityThreshold.Points(1),
            useNetworkCallback = false,
            viewErrorThreshold = 1_000L,
            closeErrorThreshold = 2_000L
        )
    }
}
