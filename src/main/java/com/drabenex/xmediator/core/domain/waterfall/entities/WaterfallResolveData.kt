/*
 * Bundles a resolved waterfall with its adapter configurations, the optional previous instance
 * results, the placement, ad type, custom properties and waterfall type into one immutable value.
 * equals, hashCode and toString each cover all seven fields in the same order, so two separately
 * built instances with matching contents act as the same key in hashed collections.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.Waterfall
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType

class WaterfallResolveData(
    val waterfall: Waterfall,
    val instances: List<WaterfallAdapterConfiguration>,
    val previousResults: WaterfallInstancesResult?,
    val placementId: String,
    val adType: AdType,
    val customProperties: CustomProperties,
    val waterfallType: WaterfallType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WaterfallResolveData) return false
        if (waterfall != other.waterfall) return false
        // List equality is order-sensitive, so the same configurations in a different order make
        // the objects unequal; each element compares structurally because the element type is a
        // data class.
        if (instances != other.instances) return false
        // Two null previous results count as equal here.
        if (previousResults != other.previousResults) return false
        if (placementId != other.placementId) return false
        if (adType != other.adType) return false
        if (customProperties != other.customProperties) return false
        if (waterfallType != other.waterfallType) return false
        return true
    }

    /**
     * Each step multiplies the running value by 31 before adding the next field's hash, and Int
     * overflow simply wraps. A null previousResults adds 0, so hashing stays consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = waterfall.hashCode()
        result = 31 * result + instances.hashCode()
        result = 31 * result + (previousResults?.hashCode() ?: 0)
        result = 31 * result + placementId.hashCode()
        result = 31 * result + adType.hashCode()
        result = 31 * result + customProperties.hashCode()
        result = 31 * result + waterfallType.hashCode()
        return result
    }

    /**
     * Embeds each field's own toString, including the whole instances list, so the text grows with
     * the number of configurations.
     */
    override fun toString(): String =
        "WaterfallResolveData(waterfall=$waterfall, instances=$instances, previousResults=$previousResults, placementId=$placementId, adType=$adType, customProperties=$customProperties, waterfallType=$waterfallType)"
}
