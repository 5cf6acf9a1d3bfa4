/*
 * Models what happened to each instance of an ad waterfall: it loaded, it failed, or it was never
 * tried. Loaded and failed outcomes share a load latency through LatencyOutcome, and every outcome
 * carries its InternalInstanceInformation. A loaded outcome works out the network name it reports
 * through its adapter mapping. Its nested EcpmOverride chooses which eCPM to use, taking an
 * adapter-reported value in place of the configured one when the toggles allow.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping
import com.drabenex.xmediator.core.domain.waterfall.actions.waterfallResolver
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlin.time.Duration

sealed class InstanceOutcome {

    abstract val information: InternalInstanceInformation

    sealed class LatencyOutcome : InstanceOutcome() {
        abstract val latency: Duration
    }

    data class SuccessOutcome(
        override val information: InternalInstanceInformation,
        override val latency: Duration,
        val subNetwork: String?,
        val creativeId: String?,
        val ecpm: Float,
        val mapping: AdapterMapping,
    ) : LatencyOutcome() {
        /**
         * Uses the sub-network only when the instance is flagged to report it and one was
         * received; otherwise it uses the instance name. The result is then translated through
         * mapping.networkNames, and the raw name is kept when no entry matches. For example,
         * subNetwork "A" with networkNames {"A" to "B"} yields "B".
         */
        fun resolveNetwork(): String {
            val network = if (information.reportSubNetwork && subNetwork != null) {
                subNetwork
            } else {
                information.name
            }
            return mapping.networkNames[network] ?: network
        }

        internal object EcpmOverride {

            internal fun applyReportedEcpm(
                outcome: SuccessOutcome,
                info: AdapterLoadInfo?,
            ): Float {
                if (!XMediatorToggles.reportedEcpmOverride) {
                    return outcome.information.ecpm
                }

                // Calling toString before parsing accepts both numeric and string extras. A
                // missing or unparsable value gives null and falls back to the configured ecpm.
                val reportedEcpm = info?.extras?.get("reported_ecpm")?.toString()?.toFloatOrNull()
                // A reported zero is thrown away only when the ignore-zero toggle is on; otherwise
                // 0 replaces the configured value.
                if (
                    reportedEcpm != null && XMediatorToggles.isIgnoreReportedEcpmZeroEnabled && reportedEcpm == 0f
                ) {
                    return outcome.information.ecpm
                }

                return reportedEcpm?.also {
                    XMediatorLogger.info(Category.waterfallResolver) { describeEcpmReplacement(outcome.information, it) }
                } ?: outcome.information.ecpm
            }

            private fun describeEcpmReplacement(
                information: InternalInstanceInformation,
                reportedEcpm: Float?,
            ) = "${information.name} ecpm=${information.ecpm} was replaced by the reported_ecpm=${reportedEcpm}"
        }
    }

    data class FailureOutcome(
        override val information: InternalInstanceInformation,
        override val latency: Duration,
        val error: InstanceError,
    ) : LatencyOutcome()

    data class Unused(
        override val information: InternalInstanceInformation,
    ) : InstanceOutcome()
}
