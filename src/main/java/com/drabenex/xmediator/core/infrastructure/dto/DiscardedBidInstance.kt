package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

/** A cached bid instance that was discarded: its id, the eCPM it lost with and its notify params. */
internal class DiscardedBidInstance(
    @SerializedName("id") val instanceId: String,
    @SerializedName("loss_ecpm") val lossEcpm: Float,
    @SerializedName("notify_params") val notifyParams: Map<String, Any?>?,
)
