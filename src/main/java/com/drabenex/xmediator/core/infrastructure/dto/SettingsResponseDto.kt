package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.initialization.settings.Settings
import com.drabenex.xmediator.core.utils.logging.config.LoggersConfiguration
import com.google.gson.annotations.SerializedName

internal data class SettingsResponseDto(
    @SerializedName("toggles") private var toggles: Set<String>,
    @SerializedName("loggers") private var loggersConfiguration: LoggersConfigDto?,
    @SerializedName("ssc") private var segmentationSessionConfiguration: SegmentationSessionDto?,
    @SerializedName("placements") private var placements: Set<String>?,
) {

    fun toDomain(): Settings {
        // A missing loggers object falls back to LoggersConfiguration.disabled, so Settings always
        // gets a logger configuration. A missing ssc stays null, and toggles and placements pass
        // through as they are.
        return Settings(
            toggles = toggles,
            loggersConfiguration = loggersConfiguration?.toDomain() ?: LoggersConfiguration.disabled,
            segmentationSessionConfiguration = segmentationSessionConfiguration?.toDomain(),
            placements = placements
        )
    }
}
