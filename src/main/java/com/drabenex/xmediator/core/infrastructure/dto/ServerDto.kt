package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.utils.logging.config.ServerConfiguration
import com.google.gson.annotations.SerializedName

/** The remote logger's server ("server" of the loggers block). */
internal class ServerDto(
    @SerializedName("url") private val url: String,
) {
    fun toServerConfiguration() = ServerConfiguration(url)
}
