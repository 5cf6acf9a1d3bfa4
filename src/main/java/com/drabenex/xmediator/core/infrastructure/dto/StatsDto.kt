/*
 * Carries the init response's stats cache settings into the domain StatsConfig.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.entities.StatsConfig
import com.google.gson.annotations.SerializedName

/** The "stats" block of the init response. */
internal data class StatsDto(
    @SerializedName("cache_duration") val cacheDuration: Int,
    @SerializedName("cache_max_size") val cacheMaxSize: Int,
) {
    /**
     * Copies both values as sent, with no range check or unit conversion.
     */
    fun toDomain() = StatsConfig(cacheDuration, cacheMaxSize)
}
