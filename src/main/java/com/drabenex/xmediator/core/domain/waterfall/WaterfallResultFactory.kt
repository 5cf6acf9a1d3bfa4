/*
 * Assembles the InternalLoadResult returned after a waterfall load. buildResult generates a load
 * id, gathers extras through loadExtras, and reads the placement stats from the StatsCollector. It
 * then picks the auto-refresh interval from toggles and the adapter configuration and reads the
 * impression timeout before packing everything into the result. loadExtras reads the same
 * placement stats again when extras population is enabled.
 */
package com.drabenex.xmediator.core.domain.waterfall

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.banner.RefreshInterval
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class WaterfallResultFactory(private val statsRepository: StatsCollector) {

    private val uuidGenerator: UuidGenerator = UuidGenerator()

    suspend fun loadExtras(
        waterfall: Waterfall,
        strategy: WaterfallType,
        placementId: String,
        adType: AdType
    ): Map<String, Any?> {
        val extras = mutableMapOf<String, Any?>()
        extras["waterfall_type"] = strategy.name
        // With the populate toggle off, the map holds only waterfall_type.
        if (!XMediatorToggles.isPopulateExtrasEnabled) return extras
        // A confidence timeout of Long.MAX_VALUE is reported as -1, and any other value is copied
        // as is.
        waterfall.confidenceTimeout.let { confidenceTimeout ->
            extras["waterfall_confidence_timeout"] = if (confidenceTimeout == Long.MAX_VALUE) -1L else confidenceTimeout
        }
        // Stats keys are renamed to the bta_* extras format
        val newExtras = statsRepository
            .processPlacement(placementId)
            .toMap()
            .mapKeys { (key, value) ->
                when {
                    // A key containing both hist_ and cpm_last becomes bta_hist_cpm, and one with
                    // only cpm_last becomes bta_cpm. The cpm check runs first, so a key matching
                    // both patterns gets the cpm name. Keys that map to the same name collapse
                    // into one entry.
                    key.contains("cpm_last") -> "bta${if (key.contains("hist_")) "_hist" else ""}_cpm"
                    key.contains("impression_count") -> "bta${if (key.contains("hist_")) "_hist" else ""}_count"
                    else -> key
                }
            }
        // Stats entries overwrite the confidence timeout on a key clash, and notifyParams, added
        // last, overwrite both.
        extras.putAll(newExtras)
        waterfall.notifyParams?.let { extras.putAll(it) }
        return extras
    }

    suspend fun buildResult(
        placementId: String,
        adType: AdType,
        waterfall: Waterfall,
        customProperties: CustomProperties,
        adapters: List<InstanceOutcome>,
        loadedAdapters: List<InstanceOutcome>,
        requestEntity: WaterfallAdapterConfiguration?,
        waterfallStrategy: WaterfallType,
        extraInstanceType: WaterfallType,
    ): InternalLoadResult {
        val loadId = uuidGenerator.generate()
        val extras = loadExtras(waterfall, waterfallStrategy, placementId, adType)
        val stats = statsRepository.processPlacement(placementId)

        // With the network autorefresh toggle off, the waterfall's own interval is used. Otherwise
        // the name of the first successful adapter, possibly null, is checked against
        // autorefreshNetworkSdkEnabled, and a match disables mediation refresh.
        val autoRefresh =
            if(!XMediatorToggles.isNetworkAutorefreshConfigurationEnabled){
                waterfall.autoRefresh
            } else {
                val networkName = adapters
                    .filterIsInstance<InstanceOutcome.SuccessOutcome>()
                    .firstOrNull()
                    ?.information?.name

                when {
                    XMediatorToggles.autorefreshNetworkSdkEnabled(networkName) -> {
                        RefreshInterval.Disabled.INSTANCE
                    }
                    // The toggle is already on inside this branch, so this case turns on
                    // enableAutoRefresh being true. A false value or a missing configuration falls
                    // through to the waterfall interval.
                    XMediatorToggles.isNetworkAutorefreshConfigurationEnabled &&
                            requestEntity?.enableAutoRefresh == true -> {
                        RefreshInterval.Disabled.INSTANCE
                    }
                    else -> {
                        waterfall.autoRefresh
                    }
                }
            }

        // impression_timeout is read through toString, so both "120" and 120 give 120. A missing,
        // null or non-numeric value gives 50.
        val adConfiguration = AdConfiguration(
            autoRefresh = autoRefresh,
            impressionTimeout = requestEntity
                ?.params
                ?.get("impression_timeout")
                ?.toString()
                ?.toLongOrNull()
                ?: 50L,
        )
        // Extras with null values are dropped before building, so the result's extras hold only
        // non-null values. The swapped field is left null.
        return InternalLoadResult(
            id = loadId,
            placementId = placementId,
            waterfallId = waterfall.id,
            instances = adapters,
            extraInstances = loadedAdapters,
            adLifecycle = waterfall.adLifecycle,
            extras = extras.filterValues { it != null }.mapValues { it.value!! },
            stats = stats,
            customProperties = customProperties,
            notifyParams = waterfall.notifyParams,
            adConfiguration = adConfiguration,
            viewabilityConfiguration = requestEntity?.viewabilityConfiguration,
            waterfallType = waterfallStrategy,
            extraInstanceType = extraInstanceType,
            adType = adType,
            waterfallInfo = waterfall.waterfallInfo,
            swapped = null,
        )
    }
}
