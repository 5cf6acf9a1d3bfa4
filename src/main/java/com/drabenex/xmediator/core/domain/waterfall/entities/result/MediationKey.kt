package com.drabenex.xmediator.core.domain.waterfall.entities.result

/** Which mediation an instance belongs to, by the "med_key" param of its configuration. */
enum class MediationKey(val value: String) {
    X3M("x3m"),
    APPLOVIN("applovin"),
    MAX("max"),
    GOOGLE_ADS("google_ads");

    companion object {
        val all: List<MediationKey> get() = entries

        /** For configurations without (or with an unknown) key: the SDK's own mediation. */
        val default: MediationKey get() = X3M
    }
}
