/*
 * Ranks an instance first by priority and then by eCPM.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

data class InstanceValue(
    val ecpm: Float,
    val priority: Int,
) : Comparable<InstanceValue> {
    override fun compareTo(other: InstanceValue): Int {
        // The negation makes a smaller priority number rank higher, so priority 1 beats priority 2
        // whatever their eCPMs.
        val prioritise = -priority.compareTo(other.priority)
        val checkEcpm = ecpm.compareTo(other.ecpm)
        return (if (prioritise != 0) prioritise else checkEcpm)
    }
}
