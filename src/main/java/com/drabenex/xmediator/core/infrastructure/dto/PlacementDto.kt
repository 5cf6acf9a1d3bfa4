/*
 * Holds a placement entry from JSON: its id plus optional singleLoad and fillOnClose flags under
 * short keys.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class PlacementDto(
    @SerializedName("id") var id: String,
    @SerializedName("sl") var singleLoad: Boolean?,
    @SerializedName("foc") var fillOnClose: Boolean?,
)
