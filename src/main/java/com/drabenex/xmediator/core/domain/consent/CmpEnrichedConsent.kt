/*
 * Bundles ConsentInformation with the CMP signals, an optional economic area and an optional CMP
 * automation result. The JvmName keeps a plain Java getter name for the value-class-typed
 * property, which Kotlin would otherwise mangle.
 */
package com.drabenex.xmediator.core.domain.consent

import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.cmp.CmpAutomationResult

internal data class CmpEnrichedConsent(
    val consentInformation: ConsentInformation,
    val cmpConsent: CmpConsent,
    @get:JvmName("getEconomicArea") val economicArea: EconomicArea?,
    val cmpAutomationResult: CmpAutomationResult?,
) {

    override fun toString(): String =
        "CMPEnrichedConsent(consentInformation=$consentInformation, cmpConsent=$cmpConsent, " +
            "economicArea=$economicArea, cmpAutomationResult=$cmpAutomationResult)"
}
