/*
 * Maps a Gson-bound batch notifier configuration into the domain BatchNotifierConfiguration,
 * carrying size and idle limits across unchanged.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.tracking.BatchNotifierConfiguration
import com.drabenex.xmediator.core.domain.tracking.EventType
import com.google.gson.annotations.SerializedName

internal data class BatchNotifierConfigDTO(
    @SerializedName("triggers")
    var triggers: List<String>,
    @SerializedName("max_size")
    var maxSize: Int,
    @SerializedName("max_idle_ms")
    var maxIdle: Long,
    @SerializedName("ignore_ban_triggers")
    var ignoreBanTriggers: Boolean?,
) {
    /**
     * Trigger strings for which EventType.fromValue yields null are dropped rather than failing,
     * and a missing ignore_ban_triggers becomes false.
     */
    fun toTrackingConfig() = BatchNotifierConfiguration(
        triggers = triggers.mapNotNull { EventType.fromValue(it) },
        maxSize = maxSize,
        maxIdleMillis = maxIdle,
        ignoreBanTriggers = ignoreBanTriggers ?: false,
    )
}
