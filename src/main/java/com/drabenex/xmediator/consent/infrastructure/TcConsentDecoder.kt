package com.drabenex.xmediator.consent.infrastructure

import O6.b_2
import P6.c_2
import com.drabenex.xmediator.consent.consent
import com.drabenex.xmediator.consent.domain.ConsentDecoder
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/**
 * Keeps the decoded TC string so purpose lookups don't parse it again.
 */
internal class TcConsentDecoder : ConsentDecoder {

    private var consentData: b_2? = null

    override fun hasPurposeConsent(id: Int): Boolean? {
        return try {
            // Returns null while nothing is decoded. A c_2 thrown by the lookup is logged and also
            // gives null.
            consentData?.a()?.e(id)
        } catch (exception: c_2) {
            XMediatorLogger.error(Category.consent) { vendorIdErrorMessage(exception) }
            null
        }
    }

    override fun decode(tcString: String?) {
        // A null string drops the decoded data, so lookups return null.
        if (tcString == null) {
            consentData = null
            return
        }

        // Any Throwable is caught, so a malformed string is logged instead of reaching the caller.
        try {
            consentData = b_2.b(tcString)
        } catch (error: Throwable) {
            XMediatorLogger.error(Category.consent) { decodeErrorMessage(error, tcString) }
        }
    }

    private fun vendorIdErrorMessage(exception: c_2) =
        "Error getting vendor id consent status ${exception.message}"

    private fun decodeErrorMessage(error: Throwable, tcString: String?) =
        "Error decoding TCF consent with error ${error.message} and consent $tcString"
}
