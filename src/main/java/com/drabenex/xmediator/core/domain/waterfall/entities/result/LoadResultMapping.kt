/*
 * Converts the internal waterfall result into the public LoadResult by mapping each outcome
 * subtype to its InstanceResult counterpart. It also applies impression data to a successful
 * outcome, which InternalLoadResult.withImpression calls for the first success.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.InstanceInformation
import com.drabenex.xmediator.core.api.entities.InstanceResult
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.waterfall.actions.waterfallResolver
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/**
 * Only waterfallId, instances, the lifecycle id and extras are carried over; extraInstances, stats
 * and the other fields are dropped. Each success reports its mapping id and the network from
 * resolveNetwork.
 */
internal fun InternalLoadResult.toLoadResult() = LoadResult(
    waterfallId = waterfallId,
    instances = instances.map {
        when (it) {
            is InstanceOutcome.FailureOutcome -> InstanceResult.Failure(
                information = it.information.toInstanceInformation(),
                latency = it.latency,
                error = it.error,
            )

            is InstanceOutcome.SuccessOutcome -> InstanceResult.Success(
                information = it.information.toInstanceInformation(),
                latency = it.latency,
                subNetwork = it.subNetwork,
                creativeId = it.creativeId,
                ecpm = it.ecpm,
                mapping = it.mapping.id,
                network = it.resolveNetwork(),
            )

            is InstanceOutcome.Unused -> InstanceResult.Unused(
                information = it.information.toInstanceInformation(),
            )
        }
    },
    lifecycleId = adLifecycle.lifecycleId,
    extras = extras
)

private fun InternalInstanceInformation.toInstanceInformation() = InstanceInformation(
    id = id,
    name = name,
    adapterClassName = classname,
    ecpm = ecpm,
)

/**
 * A value of any non-String type under this key reads as null.
 */
private val AdapterImpressionInfo.reportedSubNetwork: String?
    get() = extras["reported_sub_network"] as? String

internal fun applyImpressionInfo(
    oldOutcome: InstanceOutcome.SuccessOutcome,
    info: AdapterImpressionInfo,
): InstanceOutcome.SuccessOutcome {
    // Without an impression ecpm the outcome is returned untouched, so a reported sub-network is
    // ignored as well.
    val impressionEcpm = info.ecpm ?: return oldOutcome
    // The replacement is logged only when a sub-network was reported.
    val reportedSubNetwork = info.reportedSubNetwork?.let {
        XMediatorLogger.debug(Category.waterfallResolver) { describeSubNetworkReplacement(oldOutcome, info) }
        info.reportedSubNetwork
    }

    // The ecpm always takes the impression value, while the sub-network changes only when one was
    // reported. For example, old ecpm 1.5 with impression ecpm 2.0 and no reported sub-network
    // gives ecpm 2.0 and keeps the old sub-network.
    return oldOutcome.copy(
        ecpm = impressionEcpm,
        subNetwork = if (info.reportedSubNetwork != null) reportedSubNetwork else oldOutcome.subNetwork,
    )
}

fun describeSubNetworkReplacement(oldOutcome: InstanceOutcome.SuccessOutcome, info: AdapterImpressionInfo) =
    "subNetwork=${oldOutcome.subNetwork} was replaced by reported_sub_network=${info.reportedSubNetwork}"
