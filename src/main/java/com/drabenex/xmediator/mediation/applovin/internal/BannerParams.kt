/*
 * Data holder wrapping a single banner FlowState, marked visible for testing.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal data class BannerParams(
    val banner: FlowState,
)
