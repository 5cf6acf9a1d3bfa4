package com.drabenex.xmediator.consent.infrastructure

import com.drabenex.xmediator.consent.domain.ConsentDecoder
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/**
 * A class to check consents from the AC string.
 *
 * The first section of the AC string holds its version. For versions "1" and "2" the second
 * section holds the consented ids, separated by dots.
 * True is for user consent, False is for no user consent and null is for when there's no data.
 */
internal class AcConsentDecoder : ConsentDecoder {

    private var acString: String? = null
    private var consentedIds: List<String>? = null

    /**
     * Ids are compared as strings, so 1 matches "1" but not "01". The result is null while no ids
     * are held.
     */
    override fun hasPurposeConsent(id: Int): Boolean? = consentedIds?.contains(id.toString())

    override fun decode(addtlString: String?) {
        // A null string clears both fields, so purpose checks return null.
        if (addtlString == null) {
            acString = null
            consentedIds = null
            return
        }

        // For example, "2~1.35.41" splits into ["2", "1.35.41"], which gives the ids "1", "35" and
        // "41".
        val consentSection = addtlString.split("~")

        acString = if (consentSection.isNotEmpty()) {
            consentSection[0]
        } else {
            XMediatorLogger.error(Category.consent) { acDecodeErrorMessage(addtlString) }
            return
        }

        if ((acString == "1" || acString == "2") && consentSection.size > 1) {
            consentedIds = consentSection[1].split(".")
        } else {
            consentedIds = null
        }
    }

    private fun acDecodeErrorMessage(it: String) = "Error decoding AC consent: $it"
}
