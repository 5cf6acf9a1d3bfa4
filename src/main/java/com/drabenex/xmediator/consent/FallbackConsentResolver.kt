/*
 * Wraps ConsentResolver and passes each value through unchanged, except gdprApplies and the two
 * purpose-consent lookups. Those can come from CmpEnrichedConsentRepository instead. That fallback
 * is taken only while the matching XMediatorToggles flag is on and the resolver holds no AC
 * string.
 */
package com.drabenex.xmediator.consent

import com.drabenex.xmediator.consent.domain.ConsentProvider
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class FallbackConsentResolver(
    private val consentResolver: ConsentResolver,
    private val cmpEnrichedConsentRepository: CmpEnrichedConsentRepository
) : ConsentProvider {

    override fun getAcString(): String? = consentResolver.getAcString()

    override fun getTcString(): String? = consentResolver.getTcString()

    override fun getGdprApplies(): Int {
        if (XMediatorToggles.gdprAppliesByEconomicAreaEnabled && consentResolver.getAcString() == null) {
            val economicArea = cmpEnrichedConsentRepository.get().economicArea
            // Example: with the toggle on and the AC string null, an economic area value of "eea"
            // gives 1, any other value gives 0, and no economic area gives -1, matching the
            // resolver's default.
            return if (economicArea == null) {
                -1
            } else {
                if (economicArea.value == "eea") 1 else 0
            }
        } else {
            return consentResolver.getGdprApplies()
        }
    }

    override fun getUspString(): String? = consentResolver.getUspString()

    override fun hasTcPurposeConsent(id: Int): Boolean? =
        if (XMediatorToggles.hasConsentByHasUserConsentEnabled && consentResolver.getAcString() == null){
            // The id is ignored here: every purpose gets the same single hasUserConsent value.
            cmpEnrichedConsentRepository.get().consentInformation.hasUserConsent
        } else {
            consentResolver.hasTcPurposeConsent(id)
        }

    override fun hasAcPurposeConsent(id: Int): Boolean? =
        if (XMediatorToggles.hasConsentByHasUserConsentEnabled && consentResolver.getAcString() == null){
            cmpEnrichedConsentRepository.get().consentInformation.hasUserConsent
        } else {
            consentResolver.hasAcPurposeConsent(id)
        }

}
