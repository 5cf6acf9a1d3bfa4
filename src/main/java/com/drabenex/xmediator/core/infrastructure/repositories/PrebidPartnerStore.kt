/*
 * Holds prebid partner names in memory; setPartners replaces the list getPartners returns, which
 * starts empty.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

internal class PrebidPartnerStore : PrebidPartnerRepository {
    private var partners: List<String> = emptyList()

    override fun getPartners(): List<String> {
        return partners
    }

    override fun setPartners(partners: ArrayList<String>) {
        this.partners = partners
    }
}
