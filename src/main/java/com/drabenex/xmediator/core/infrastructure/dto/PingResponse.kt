package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

/** Body of the ping endpoint: "pong" when the host is up. */
internal data class PingResponse(
    @SerializedName("status") val status: String?,
)
