package com.weldedor.android.xmediator.core.api

import com.drabenex.xmediator.consent.domain.ConsentProvider

/**
 * The app's consent signals as the network adapters read them: answers come from the consent
 * provider the SDK registers at init (ConsentResolver); null while none is registered or the
 * signal is absent.
 */
object ConsentUtils {
    @Volatile
    internal var provider: ConsentProvider? = null

    /** Whether the Additional Consent string lists [vendorId] (Google's AC vendor ids). */
    fun hasAcConsent(vendorId: Int): Boolean? = provider?.hasAcPurposeConsent(vendorId)

    /** Whether the IAB TCF string grants purpose [id]. */
    fun hasTcConsent(id: Int): Boolean? = provider?.hasTcPurposeConsent(id)
}
