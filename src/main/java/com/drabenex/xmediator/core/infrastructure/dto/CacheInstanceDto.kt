/*
 * Gson maps a cached instance's short JSON keys i, p, c and pr onto id, partner, ecpm and
 * priority.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.google.gson.annotations.SerializedName
internal data class CacheInstanceDto(
    @SerializedName("i") val id: String,
    @SerializedName("p") val partner: String,
    @SerializedName("c") val ecpm: Double,
    @SerializedName("pr") val priority: Int
) {
    /**
     * Labels the output CacheInstanceDTO, not the class name.
     */
    override fun toString(): String {
        return "CacheInstanceDTO(id=$id, partner=$partner, ecpm=$ecpm, priority=$priority)"
    }
}
