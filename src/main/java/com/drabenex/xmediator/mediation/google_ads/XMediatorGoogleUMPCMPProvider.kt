package com.drabenex.xmediator.mediation.google_ads

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.ConsentInformation
import com.drabenex.xmediator.core.domain.cmp.CMPProvider
import com.drabenex.xmediator.core.domain.cmp.CmpAutomationResult
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * Google's User Messaging Platform as the SDK's automatic CMP (created by name through
 * CMPProviderLoader): updates the consent information, shows the consent form when it is
 * required, and reports the consent status and whether ads may be requested.
 */
class XMediatorGoogleUMPCMPProvider : CMPProvider {
    override val name: String = "google_ump"
    override val version: String = "2.2.0"

    override fun requestConsent(
        activity: Activity,
        consentInformation: ConsentInformation?,
        onResult: (CmpAutomationResult) -> Unit,
    ) {
        val info = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(consentInformation?.isChildDirected == true)
            .build()
        fun report() = onResult(CmpAutomationResult(info.getConsentStatus(), name, version, info.canRequestAds()))
        info.requestConsentInfoUpdate(
            activity,
            params,
            { UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { report() } },
            { report() },
        )
    }
}
