package com.drabenex.xmediator.core.domain.waterfall.actions

import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome

/**
 * What resolving a waterfall's instances gave: every instance's outcome in order, the winner's
 * outcome, the last instance tried with an adapter and the winning load, if any.
 */
data class WaterfallInstancesResult(
    val instances: List<InstanceOutcome>,
    val bestInstance: InstanceOutcome.SuccessOutcome?,
    val lastInstance: WaterfallInstanceResolutionInfo?,
    val successAdLoadResult: AdLoadResult.Success?,
)
