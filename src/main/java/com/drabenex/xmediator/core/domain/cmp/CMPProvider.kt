package com.drabenex.xmediator.core.domain.cmp

import android.app.Activity
import com.drabenex.xmediator.core.api.entities.ConsentInformation

/**
 * A consent-management platform that the SDK can run by itself (CMP automation): it asks for the
 * user's consent, showing its own form when it has to, and reports how that ended.
 */
interface CMPProvider {
    val name: String
    val version: String

    /** Runs the platform's consent flow on [activity]; [onResult] gets the outcome on the main thread. */
    fun requestConsent(activity: Activity, consentInformation: ConsentInformation?, onResult: (CmpAutomationResult) -> Unit)
}
