/*
 * Builds a ranking value from a success outcome's eCPM and priority.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.result

fun InstanceOutcome.SuccessOutcome.toInstanceValue(): InstanceValue {
    return InstanceValue(ecpm, information.priority)
}
