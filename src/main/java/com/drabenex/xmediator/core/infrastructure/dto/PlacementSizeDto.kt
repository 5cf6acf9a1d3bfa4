package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

/** The banner placement's size in dp, sent as "placement_size". */
internal class PlacementSizeDto(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
)
