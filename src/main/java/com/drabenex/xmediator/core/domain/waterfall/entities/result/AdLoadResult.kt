/*
 * Represents the result of loading one waterfall instance. A failure carries the adapter error,
 * and a success carries the loaded adapter, its load info and its mapping. Both variants keep the
 * measured latency and the instance's resolution info. A success turns itself into a
 * SuccessOutcome through toSuccessInfo, which takes its eCPM from getEcpm. When the toggles allow
 * it, that outcome therefore carries the adapter's reported eCPM instead of the configured one.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo
import com.drabenex.xmediator.core.domain.waterfall.actions.waterfallResolver
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlin.time.DurationUnit

sealed class AdLoadResult {

    data class Failure(
        val latency: ElapsedTime,
        val adapterLoadError: AdapterLoadError,
        val resolutionInfo: WaterfallInstanceResolutionInfo,
    ) : AdLoadResult()

    data class Success(
        val latency: ElapsedTime,
        val adapter: Loadable,
        val adapterLoadInfo: AdapterLoadInfo,
        val resolutionInfo: WaterfallInstanceResolutionInfo,
        val mapping: AdapterMapping,
    ) : AdLoadResult() {

        /**
         * Returns the configured eCPM unless the override toggle is on and the load info extras
         * hold a reported_ecpm that parses as a Float. A missing or unparsable value falls back to
         * the configured eCPM. For example, with a configured 2.5, the extra "abc" yields 2.5 and
         * the extra "3.1" yields 3.1.
         */
        fun getEcpm(): Float {
            val adapterConfig = resolutionInfo.adapterConfiguration
            return when (XMediatorToggles.reportedEcpmOverride) {
                true -> adapterLoadInfo.extras?.get("reported_ecpm")?.toString()?.toFloatOrNull()
                    ?.let { reportedEcpm ->
                        when (XMediatorToggles.isIgnoreReportedEcpmZeroEnabled && reportedEcpm == 0f) {
                            true -> adapterConfig.ecpm
                            false -> reportedEcpm.also {
                                XMediatorLogger.debug(Category.waterfallResolver) {
                                    describeEcpmReplacement(adapterConfig, it)
                                }
                            }
                        }
                    } ?: adapterConfig.ecpm

                else -> adapterConfig.ecpm
            }
        }

        /**
         * The eCPM is computed by getEcpm during this conversion rather than stored on the
         * success, and latency is passed as its duration.
         */
        fun toSuccessInfo(): InstanceOutcome.SuccessOutcome {
            return InstanceOutcome.SuccessOutcome(
                information = resolutionInfo.toResult(),
                latency = latency.duration,
                subNetwork = adapterLoadInfo.subNetwork,
                creativeId = adapterLoadInfo.creativeId,
                ecpm = getEcpm(),
                mapping = mapping,
            )
        }

        companion object {
            /**
             * Formats the debug text that names the instance and gives both the configured and the
             * reported eCPM values.
             */
            private fun Success.describeEcpmReplacement(
                adapterConfig: WaterfallAdapterConfiguration,
                reportedEcpm: Float?
            ) = with(resolutionInfo.adapterConfiguration) {
                "${name} ecpm=${adapterConfig.ecpm} was replaced by the reported_ecpm=${reportedEcpm}"
            }
        }
    }
}
