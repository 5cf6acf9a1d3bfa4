/*
 * Holds the most recent TC string decoded with the iabtcf TCString library and answers
 * purpose-consent lookups from it. Each decode call replaces the held result, and
 * hasPurposeConsent reads whatever decode last stored.
 */
package com.drabenex.xmediator.consent.infrastructure

import com.iabtcf.decoder.TCString
import com.iabtcf.exceptions.ByteParseException
import com.drabenex.xmediator.consent.domain.ConsentDecoder
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class TcConsentDecoder : ConsentDecoder {

    private var consentData: TCString? = null

    override fun hasPurposeConsent(id: Int): Boolean? {
        return try {
            // Returns null while nothing is decoded. A ByteParseException thrown by the lookup is logged and also
            // gives null.
            consentData?.purposesConsent?.contains(id)
        } catch (exception: ByteParseException) {
            XMediatorLogger.error(Category.consent) { vendorIdErrorMessage(exception) }
            null
        }
    }

    override fun decode(tcString: String?) {
        if (tcString == null) {
            consentData = null
            return
        }

        try {
            // Any Throwable from decoding, not just a parse error, drops the previous result. A
            // bad string therefore makes every lookup return null instead of answering from older
            // data.
            consentData = TCString.decode(tcString)
        } catch (error: Throwable) {
            consentData = null
            XMediatorLogger.error(Category.consent) { decodeErrorMessage(error, tcString) }
        }
    }

    private fun vendorIdErrorMessage(exception: ByteParseException) =
        "Error getting vendor id consent status ${exception.message}"

    private fun decodeErrorMessage(error: Throwable, tcString: String?) =
        "Error decoding TCF consent with error ${error.message} and consent $tcString"
}
