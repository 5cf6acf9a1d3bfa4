/*
 * Picks a banner viewability configuration for an ad type, mediation and ad unit from the
 * in-memory BannerCache, which updateConfigurations fills. While
 * viewabilityConfigurationServiceEnabled is off, lookups return null rather than the default, and
 * updates are dropped.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.initialization.utils.InitializationMessages
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.MediationKey
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

class ViewabilityConfigurationService {

    fun getViewabilityConfiguration(
        adType: AdType,
        mediationKey: MediationKey?,
        adUnitId: String?
    ): ViewabilityConfiguration? {
        if (!XMediatorToggles.viewabilityConfigurationServiceEnabled) {
            return null
        }

        val value = adType.value
        // Try in the order of the list until one is found. This respects priority rules.
        val range = listOfNotNull(
            mediationKey?.let { adUnitId?.run { "${it.value}.$this" } },
            adUnitId?.run { "default.$this" },
            mediationKey?.value,
            "default.$value",
            "default",
        )

        // First existing mapped value or fall back to default
        return range.firstNotNullOfOrNull { BannerCache.bannerMappings[it] }
            ?: ViewabilityConfiguration.DEFAULT
    }

    fun updateConfigurations(configurations: Map<String, ViewabilityConfiguration>) {
        if (!XMediatorToggles.viewabilityConfigurationServiceEnabled) {
            return
        }

        XMediatorLogger.debug(InitializationMessages.tag) { updateConfigurationsMessage(configurations) }
        // The map is replaced as a whole, so keys absent from the new configurations no longer
        // match and fall through to DEFAULT.
        BannerCache.bannerMappings = configurations
    }

    companion object {

        private fun updateConfigurationsMessage(configurations: Map<String, ViewabilityConfiguration>) =
            "ViewabilityConfigurationService#updateConfigurations: $configurations"
    }
}
