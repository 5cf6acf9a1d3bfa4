/*
 * Gives the JSON form of an instance's origin, filled in by toInstanceResultDTO with the origin
 * type's name and its lifecycle, waterfall and placement ids.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal class OriginDTO(
    @SerializedName("type")
    private val type: String,
    @SerializedName("lifecycle_id")
    private val lifecycleId: String,
    @SerializedName("waterfall_id")
    private val waterfallId: String,
    @SerializedName("placement_id")
    private val placementId: String,
)
