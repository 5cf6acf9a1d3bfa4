/*
 * Forwards a per-vendor consent flag to the AppLovin privacy settings and logs the outcome. The
 * vendor id is read from the params map as a string and parsed to an integer, then looked up
 * through ConsentUtils. Consent is set only when both steps give a value, but a debug line is
 * logged either way.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import android.content.Context
import com.applovin.sdk.AppLovinPrivacySettings
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.api.ConsentUtils

internal object AppLovinConsentHelper {

    fun setConsent(
        params: Map<String, Any?>,
        context: Context,
        category: Category
    ) {
        buildString {
            append("Setting setHasUserConsent of vendorId:")
            (params["ac_vendor_id"] as? String)?.toIntOrNull()
                ?.let { vendorId ->
                    append(" $vendorId")
                    ConsentUtils.hasAcConsent(vendorId)?.let {
                        append(" with value: $it")
                        AppLovinPrivacySettings.setHasUserConsent(it, context)
                    }
                }
        }.also {
            XMediatorLogger.debug(category) { it }
        }
    }
}
