/*
 * Carries cache report settings: the phases to report, optional size limits overall and per
 * partner, and an optional partner filter. It is a plain value holder with field-by-field
 * equality.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository.entities

class CacheReportConfig(
    val phases: List<String>,
    val maxSize: Int?,
    val maxPartnerSize: Int?,
    val partnerFilter: List<String>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheReportConfig) return false
        if (phases != other.phases) return false
        if (maxSize != other.maxSize) return false
        if (maxPartnerSize != other.maxPartnerSize) return false
        // A null filter and an empty list are not equal, so two configs that differ only in this
        // way compare unequal.
        if (partnerFilter != other.partnerFilter) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = phases.hashCode()
        // Null limits hash as 0, matching equals, which treats two nulls as equal.
        hash = hash * 31 + (maxSize?.hashCode() ?: 0)
        hash = hash * 31 + (maxPartnerSize?.hashCode() ?: 0)
        hash = hash * 31 + (partnerFilter?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "CacheReportConfig(" +
                "phases=$phases" +
                ", maxSize=$maxSize" +
                ", maxPartnerSize=$maxPartnerSize" +
                ", partnerFilter=$partnerFilter" +
                ')'
    }
}
