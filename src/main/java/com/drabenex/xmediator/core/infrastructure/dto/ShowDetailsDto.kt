/*
 * Carries ad show timings and outcome: forced close, delay, time to show, time to close and error.
 * Only timeToShow is non-null.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class ShowDetailsDto(
    @SerializedName("close_forced") private val closeForced: Boolean?,
    @SerializedName("show_delay") private val showDelay: Long?,
    @SerializedName("time_to_show") private val timeToShow: Long,
    @SerializedName("time_to_close") private val timeToClose: Long?,
    @SerializedName("error") private val error: String?
)
