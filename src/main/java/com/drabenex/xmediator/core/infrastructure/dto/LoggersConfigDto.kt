package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.utils.logging.config.LoggersConfiguration
import com.google.gson.annotations.SerializedName

/** The "loggers" block of the settings and init responses: the local and the remote logger. */
internal class LoggersConfigDto(
    @SerializedName("local") private val local: LoggerConfigDTO?,
    @SerializedName("remote") private val remote: RemoteLoggerConfigDto?,
) {
    fun toDomain() = LoggersConfiguration(
        local = local?.toDomain(),
        remote = remote?.toRemoteLoggerConfiguration(),
    )
}
