/*
 * Describes the JSON form of one instance's result in a waterfall report, as built by
 * toInstanceResultDTO. The fields are private because Gson reads them by reflection under the
 * snake_case names, and the nullable ones stay null for outcomes that lack them.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal class InstanceResultDTO(
    @SerializedName("id")
    private val id: String,
    @SerializedName("partner")
    private val partner: String,
    @SerializedName("sub_partner")
    private val subPartner: String?,
    @SerializedName("med_key")
    private val medKey: String?,
    @SerializedName("ad_network")
    private val adNetwork: String?,
    @SerializedName("ecpm")
    private val ecpm: Float,
    @SerializedName("creative_id")
    private val creativeId: String?,
    @SerializedName("latency")
    private val latency: Long,
    @SerializedName("error")
    private val error: String?,
    @SerializedName("notify_params")
    private val notifyParams: Map<String, Any?>?,
    @SerializedName("origin")
    private val origin: OriginDTO?,
)
