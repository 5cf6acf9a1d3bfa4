/*
 * Turns the server's optional viewability fields into a complete ViewabilityConfiguration. Each
 * missing field is filled from the defaults, so a response with none of these fields yields the
 * defaults exactly.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.banner.ViewabilityThreshold
import com.google.gson.annotations.SerializedName

/**
 * Banner viewability settings of the init/waterfall response. The visible area is given either as
 * a percentage of the view or as a number of points; missing values take the defaults.
 */
data class ViewabilityDto(
    @SerializedName("time") val time: Long?,
    @SerializedName("interval") val interval: Long?,
    @SerializedName("min_visible_percentage") val minVisiblePercentage: Float?,
    @SerializedName("min_visible_points") val minVisiblePoints: Long?,
    @SerializedName("use_network_callback") val useNetworkCallback: Boolean?,
    @SerializedName("view_error_threshold") val viewErrorThreshold: Long?,
    @SerializedName("close_error_threshold") val closeErrorThreshold: Long?,
) {
    /**
     * When both forms of the visible area are sent, the percentage wins, and points are used only
     * if the percentage is absent. For example, min_visible_percentage 50 with min_visible_points
     * 100 gives Percentage(50), while points 100 alone gives Points(100).
     */
    fun toViewabilityConfiguration(): ViewabilityConfiguration {
        // Read once; every one of the six fields below falls back to this object.
        val default = ViewabilityConfiguration.DEFAULT
        return ViewabilityConfiguration(
            time = time ?: default.time,
            interval = interval ?: default.interval,
            minVisibleArea = minVisiblePercentage?.let { ViewabilityThreshold.Percentage(it) }
                ?: minVisiblePoints?.let { ViewabilityThreshold.Points(it) }
                ?: default.minVisibleArea,
            useNetworkCallback = useNetworkCallback ?: default.useNetworkCallback,
            viewErrorThreshold = viewErrorThreshold ?: default.viewErrorThreshold,
            closeErrorThreshold = closeErrorThreshold ?: default.closeErrorThreshold,
        )
    }
}
