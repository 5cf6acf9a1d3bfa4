/*
 * Groups batched events, app and SDK descriptors and an optional behavioral-stats time series
 * under the JSON keys Gson uses.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class BatchRequestDTO(
    @SerializedName("events")
    val events: List<BatchEventDTO>,
    @SerializedName("app")
    val app: AppDto,
    @SerializedName("sdk")
    val sdk: SdkInfoDto,
    @SerializedName("tfs")
    val behavioralStatsReportTimeSeries: List<BehavioralStatsDto>?,
)
