package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

/**
 * The ad lifecycle block ("lcs") of the waterfall requests and of the tracked events: the ad
 * opportunity's checks (events only), when the lifecycle ended, its duration in milliseconds
 * and its count for the placement.
 */
internal class AdLifecycleDto(
    @SerializedName("ops") val adLifecycleScope: AdOpportunityReportDto? = null,
    @SerializedName("end") val lifecycleEnd: Long? = null,
    @SerializedName("duration") val lifecycleDuration: Long,
    @SerializedName("count") val lifecycleCount: Int,
)

/** The ready checks of an ad opportunity; the times until the first/last check in whole milliseconds. */
internal class AdOpportunityReportDto(
    @SerializedName("ready_checks") val readyChecks: Int,
    @SerializedName("not_ready_checks") val notReadyChecks: Int,
    @SerializedName("fail_to_shows") val failToShows: Int,
    @SerializedName("time_until_first_check") val timeUntilFirstCheck: Long?,
    @SerializedName("time_until_last_check") val timeUntilLastCheck: Long?,
)
