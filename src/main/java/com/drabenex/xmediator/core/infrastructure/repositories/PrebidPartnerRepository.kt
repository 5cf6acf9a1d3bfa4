package com.drabenex.xmediator.core.infrastructure.repositories

/** The prebid partners named by the last init response. */
internal interface PrebidPartnerRepository {
    fun getPartners(): List<String>
    fun setPartners(partners: ArrayList<String>)
}
