/*
 * Wraps a successful load with its adapter so results can be sorted best-first by the
 * InstanceValue derived from each success outcome. Ties fall back to identifiers. Both this class
 * and its nested summary produce one-line text descriptions.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable

data class RankedLoadResult(
    val internalLoadResult: InternalLoadResult,
    val adapter: Loadable,
    val successResult: InstanceOutcome.SuccessOutcome,
) : Comparable<RankedLoadResult> {
    /**
     * Reversed comparison: in an ascending sort, the result with the lower priority number sorts
     * first, and on equal priority the one with the higher eCPM does.
     */
    override fun compareTo(other: RankedLoadResult): Int {
        val result = other.successResult.toInstanceValue().compareTo(successResult.toInstanceValue())

        return if (result != 0) {
            result
        } else {
            // When the values tie, orders by internalLoadResult id and then by instance id, both
            // ascending.
            compareValuesBy(this, other, { it.internalLoadResult.id }, { it.successResult.information.id })
        }
    }

    override fun toString(): String {
        val instanceValue = successResult.toInstanceValue()
        return "placementId: ${internalLoadResult.placementId} " +
                "adType: ${internalLoadResult.adType.value} " +
                "name: ${successResult.information.name} " +
                "instanceId: ${successResult.information.id} " +
                "ecpm: ${instanceValue.ecpm} priority: ${instanceValue.priority}"
    }

    /**
     * Holds the same pair without the adapter. Its text prints adType itself, where the outer
     * class prints adType.value.
     */
    data class RankedLoadSummary(
        val internalLoadResult: InternalLoadResult,
        val successResult: InstanceOutcome.SuccessOutcome,
    ) {
        override fun toString(): String =
            with(successResult.information) {
                val instanceValue = successResult.toInstanceValue()
                "[ " +
                        "placementId: ${internalLoadResult.placementId}, " +
                        "name: $name instanceId: $id " +
                        "priority: ${instanceValue.priority} ecpm: ${instanceValue.ecpm} " +
                        "adType: ${internalLoadResult.adType}" +
                        "]"
            }
    }
}
