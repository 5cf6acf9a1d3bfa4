/*
 * Holds nullable consent signals from a CMP: a GDPR-applies integer plus TC, US-privacy and AC
 * strings.
 */
package com.drabenex.xmediator.core.domain.consent

internal data class CmpConsent(
    val gdprApplies: Int?,
    val tcString: String?,
    val usPrivacyString: String?,
    val acString: String?,
) {

    override fun toString(): String =
        "CMPConsent(gdprApplies=$gdprApplies, tcString=$tcString, usPrivacyString=$usPrivacyString, acString=$acString)"
}
