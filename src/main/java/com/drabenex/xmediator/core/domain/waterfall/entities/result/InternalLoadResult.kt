/*
 * Holds the full result of one waterfall run: the ordered instance outcomes, the lifecycle, the
 * configuration and the reporting maps. Every success accessor picks the first SuccessOutcome in
 * instance order. withImpression returns a copy whose first success carries impression data
 * applied by applyImpressionInfo.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.banner.ViewabilityConfiguration
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.waterfall.entities.AdLifecycle
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType

data class InternalLoadResult(
    val id: String,
    val placementId: String,
    val waterfallId: String,
    val instances: List<InstanceOutcome>,
    val extraInstances: List<InstanceOutcome>,
    val adLifecycle: AdLifecycle,
    val extras: Map<String, Any>,
    val stats: Map<String, Any>,
    val customProperties: CustomProperties,
    val notifyParams: Map<String, Any>?,
    val adConfiguration: AdConfiguration,
    val viewabilityConfiguration: ViewabilityConfiguration?,
    val waterfallType: WaterfallType,
    val extraInstanceType: WaterfallType,
    val adType: AdType,
    val waterfallInfo: WaterfallInfo,
    val swapped: Boolean?,
) {
    /**
     * This is computed once at construction, as is firstSuccess. Because copy builds a new
     * instance, the result of withImpression gets fresh values.
     */
    val hasSuccess = findFirstSuccess() != null

    // 1-based position of the first successful instance
    val successPosition = instances.withIndex().firstOrNull { it.value is InstanceOutcome.SuccessOutcome }?.let { it.index + 1 }

    val firstSuccess =
        instances.withIndex().firstOrNull { it.value is InstanceOutcome.SuccessOutcome }?.value as InstanceOutcome.SuccessOutcome?

    fun describeNetwork(): String {
        return findFirstSuccess()?.let { success ->
            "Network: ${success.information.name}${success.subNetwork?.let { " - SubNetwork: $it" }.orEmpty()}"
        }.orEmpty()
    }

    fun withImpression(info: AdapterImpressionInfo?): InternalLoadResult {
        // Without impression info, the same instance is returned rather than a copy.
        info ?: return this

        var instances = this.instances

        val firstSuccess = instances.filterIsInstance<InstanceOutcome.SuccessOutcome>().firstOrNull()
        firstSuccess?.let { success ->
            instances = instances.map {
                // Matching uses data-class equality, so every outcome equal to the first success
                // is rewritten, not only that one.
                if (it == success) applyImpressionInfo(success, info) else it
            }
        }

        return copy(
            instances = instances
        )
    }

    /** One-line log form: placement, waterfall and winning network. */
    fun summary(): String = "placementId: $placementId waterfallId: $waterfallId ${describeNetwork()}"

    fun findFirstSuccess(): InstanceOutcome.SuccessOutcome? =
        instances.filterIsInstance<InstanceOutcome.SuccessOutcome>().firstOrNull()
}
