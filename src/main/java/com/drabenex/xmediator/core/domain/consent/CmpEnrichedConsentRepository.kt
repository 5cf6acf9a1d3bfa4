package com.drabenex.xmediator.core.domain.consent

import com.drabenex.xmediator.consent.domain.ConsentProvider

/** The consent sent with requests: the app's consent information joined with the CMP's values. */
internal interface CmpEnrichedConsentRepository {
    fun getConsent(): CmpEnrichedConsent

    fun get(): CmpEnrichedConsent = getConsent()

    fun getCmpEnrichedConsent(): CmpEnrichedConsent = getConsent()
}

/** The consent handed to the networks' adapters. */
internal typealias UserConsent = CmpEnrichedConsent

/** Joins what the app set ([consentRepository]) with what the CMP stored ([consentProvider]). */
internal class DefaultCmpEnrichedConsentRepository(
    private val consentRepository: ConsentRepository,
    private val consentProvider: ConsentProvider,
) : CmpEnrichedConsentRepository {

    override fun getConsent(): CmpEnrichedConsent = CmpEnrichedConsent(
        consentInformation = consentRepository.getConsentInformation(),
        cmpConsent = CmpConsent(
            gdprApplies = consentProvider.getGdprApplies().takeIf { it != -1 },
            tcString = consentProvider.getTcString(),
            usPrivacyString = consentProvider.getUspString(),
            acString = consentProvider.getAcString(),
        ),
        economicArea = consentRepository.getConsentString()?.let { EconomicArea(it) },
        cmpAutomationResult = consentRepository.getCmpResult(),
    )
}
