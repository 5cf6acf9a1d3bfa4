package com.drabenex.xmediator.core.api.entities

/**
 * Consent and age flags the app passes at start. Null means "not known"; the SDK sends only the
 * known values to the networks.
 */
data class ConsentInformation @JvmOverloads constructor(
    val hasUserConsent: Boolean? = null,
    val doNotSell: Boolean? = null,
    val isChildDirected: Boolean? = null,
    val isAgeRestrictedUser: Boolean? = null,
    val isMinorUser: Boolean = false,
    val isAdultUser: Boolean = false,
    val cmpAutomationEnabled: Boolean = false,
) {
    /** Whether the SDK should run a CMP's automatic consent flow at start (off unless the app asks). */
    fun isCMPAutomationEnabled(): Boolean = cmpAutomationEnabled

    fun toLogString(): String =
        "ConsentInformation(hasUserConsent=$hasUserConsent, doNotSell=$doNotSell, " +
            "isChildDirected=$isChildDirected, isAgeRestrictedUser=$isAgeRestrictedUser, " +
            "isMinorUser=$isMinorUser, isAdultUser=$isAdultUser)"
}
