package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.core.DelayPolicy
import com.google.gson.annotations.SerializedName

/** The "retry_load" block of the init response: the delay policy of load retries. */
internal data class RetryLoadDto(
    @SerializedName("initial_delay") val initialDelay: Int,
    @SerializedName("multiplier") val multiplier: Float,
    @SerializedName("max_delay") val maxDelay: Int,
) {
    fun toDomain() = DelayPolicy.Enabled(initialDelay, multiplier, maxDelay)
}
