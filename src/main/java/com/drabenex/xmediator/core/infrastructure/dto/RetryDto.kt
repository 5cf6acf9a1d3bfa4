package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.RetryPolicy
import com.google.gson.annotations.SerializedName

/** The "retry" block of an ad type's configuration: first delay (ms), retry limit and base. */
internal data class RetryDto(
    @SerializedName("delay") val initialDelayMillis: Long,
    @SerializedName("limit") val limit: Int,
    @SerializedName("base") val base: Int,
) {
    fun toRetryPolicy() = RetryPolicy(initialDelayMillis, limit, base)
}
