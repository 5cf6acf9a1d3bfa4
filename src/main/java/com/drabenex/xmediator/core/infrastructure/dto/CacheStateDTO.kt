/*
 * Gson-serialized cache snapshot holding a size and its instance list under short keys.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName

internal data class CacheStateDTO(
    @SerializedName("s") val size: Int,
    @SerializedName("i") val instances: List<CacheInstanceDto>
)
