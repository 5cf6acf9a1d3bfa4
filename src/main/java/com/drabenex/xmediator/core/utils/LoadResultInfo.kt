package com.drabenex.xmediator.core.utils

import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.MediationKey

/** The winning instance's network (its configured name), null without a winner. */
val InternalLoadResult.adNetwork: String?
    get() = findFirstSuccess()?.information?.name

/** The mediation the winning instance came through, null without a winner. */
val InternalLoadResult.mediationKey: MediationKey?
    get() = findFirstSuccess()?.information?.mediationKey

/** The winning network as reported (sub-network and name mapping applied), null without a winner. */
val InternalLoadResult.networkName: String?
    get() = findFirstSuccess()?.resolveNetwork()

/** Log text naming the placement, the lifecycle and the winning network. */
fun InternalLoadResult.successLogInfo(): String =
    "placement: $placementId (lid:${adLifecycle.lifecycleId}) ${describeNetwork()}"
