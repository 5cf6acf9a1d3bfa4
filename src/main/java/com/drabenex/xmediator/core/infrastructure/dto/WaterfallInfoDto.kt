/*
 * Holds an optional cache reason under JSON key cr, null by default.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

data class WaterfallInfoDto(
    @SerializedName("cr")
    val cacheReason: String? = null,
)
