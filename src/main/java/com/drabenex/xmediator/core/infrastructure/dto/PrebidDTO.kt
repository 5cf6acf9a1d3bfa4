/*
 * Carries one prebid result for Gson. The Kotlin names differ from the JSON keys: request is "id"
 * and reason is "error". Only params is non-null; instance, type, ecpm and latency may be null.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class PrebidDTO(

    @SerializedName("id")
    private val request: String,

    @SerializedName("instance_id")
    private val instance: String?,

    @SerializedName("type")
    private val type: String?,

    @SerializedName("ecpm")
    private val ecpm: Float?,

    @SerializedName("params")
    private val params: Map<String, Any>,

    @SerializedName("latency")
    private val latency: Long?,

    @SerializedName("error")
    private val reason: String?
)
