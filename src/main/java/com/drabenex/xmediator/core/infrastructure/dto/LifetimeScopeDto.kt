package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

/**
 * The lifetime scope block ("lts") of the requests: play times, the session count and the
 * per-ad-type figures keyed by the ad type's value (null when there is no map).
 */
class LifetimeScopeDto(
    @SerializedName("total_play_time") val totalPlayTime: Long,
    @SerializedName("total_play_time_since_last_init") val totalPlayTimeSinceLastInit: Long,
    @SerializedName("session_count") val sessionCount: Int,
    @SerializedName("ad_count") val adCount: Map<String, Any>?,
)
