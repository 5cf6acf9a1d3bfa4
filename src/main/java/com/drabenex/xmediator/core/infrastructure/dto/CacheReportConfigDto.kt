/*
 * Holds cache report settings that Gson reads from short keys, and turns them into the domain
 * CacheReportConfig through toEntity.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheReportConfig
import com.google.gson.annotations.SerializedName
internal data class CacheReportConfigDto(
    @SerializedName("ph") var phases: List<String>,
    @SerializedName("ms") var maxSize: Int?,
    @SerializedName("mps") var maxPartnerSize: Int?,
    @SerializedName("pa") var partnerFilter: List<String>?,

    ) {
    override fun toString(): String {
        return "CacheReportConfigDTO(phases=$phases, maxSize=$maxSize, maxPartnerSize=$maxPartnerSize, partnerFilter=$partnerFilter)"
    }

    /**
     * Passes the four fields by position, so a null maxSize, maxPartnerSize or partnerFilter
     * reaches the entity unchanged.
     */
    fun toEntity(): CacheReportConfig =
        CacheReportConfig(phases, maxSize, maxPartnerSize, partnerFilter)
}
