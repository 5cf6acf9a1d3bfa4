/*
 * Flattens a CmpEnrichedConsent into one Gson-serializable consent record. The user consent,
 * do-not-sell and child-directed flags come from its consent information. The GDPR flag and the
 * TC, US privacy and additional consent strings come from its CMP consent.
 */
package com.drabenex.xmediator.core.infrastructure.dto

import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent
import com.google.gson.annotations.SerializedName

internal class ConsentDto(
    @SerializedName("has_user_consent") val hasUserConsent: Boolean?,
    @SerializedName("do_not_sell") val doNotSell: Boolean?,
    @SerializedName("gdpr_applies") val gdprApplies: Int?,
    @SerializedName("consent_string") val consentString: String?,
    @SerializedName("us_privacy_string") val usPrivacyString: String?,
    @SerializedName("is_child_directed") val isChildDirected: Boolean?,
    @SerializedName("additional_consent_string") val additionalConsentString: String?
) {
    companion object ConsentMapper {
        fun fromEnrichedConsent(cmpEnrichedConsent: CmpEnrichedConsent): ConsentDto {
            val cmpConsent = cmpEnrichedConsent.cmpConsent
            // Arguments are positional and follow the constructor order. Swapping two values of
            // the same type, such as two Boolean flags or two Strings, would still compile and
            // silently mislabel the data.
            return ConsentDto(
                cmpEnrichedConsent.consentInformation.hasUserConsent,
                cmpEnrichedConsent.consentInformation.doNotSell,
                cmpConsent.gdprApplies,
                cmpConsent.tcString,
                cmpConsent.usPrivacyString,
                cmpEnrichedConsent.consentInformation.isChildDirected,
                cmpEnrichedConsent.cmpConsent.acString
            )
        }
    }
}
