package com.drabenex.xmediator.core.domain.mediation

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsent

/**
 * A copy of a network's settings with the user's consent added under the keys the networks'
 * adapters read (user consent, do-not-sell, child-directed, economic area). Keys the user gave no
 * answer for are left out; null settings are dropped.
 */
@Suppress("UNUSED_PARAMETER")
internal fun Map<String, Any?>.injectConsentInSettings(
    consent: CmpEnrichedConsent,
    userProperties: UserProperties? = null,
): MutableMap<String, Any> {
    val settings = HashMap<String, Any>()
    forEach { (key, value) -> if (value != null) settings[key] = value }
    with(consent.consentInformation) {
        hasUserConsent?.let { settings["com_drabenex_xmediator_has_user_consent"] = it }
        doNotSell?.let { settings["com_drabenex_xmediator_do_not_sell"] = it }
        isChildDirected?.let { settings["com_weldedor_xmediator_is_child_directed"] = it }
    }
    consent.economicArea?.let { settings["com_drabenex_xmediator_economic_area"] = it.value }
    return settings
}
