package com.drabenex.xmediator.core.api.entities

/** Settings the app passes to XMediatorAds.startWith. */
data class InitSettings @JvmOverloads constructor(
    val clientVersion: String? = null,
    val userProperties: UserProperties? = null,
    val consentInformation: ConsentInformation? = null,
    val showDebugView: Boolean = false,
    val loggingEnabled: Boolean = false,
    val test: Boolean = false,
    val verbose: Boolean = false,
)
