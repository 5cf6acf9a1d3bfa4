package com.weldedor.android.xmediator.core.debuggingsuite.loomit.abtests.domain

import com.drabenex.xmediator.core.domain.initialization.entities.Debugging

/** The debugging suite's A/B test overrides; null when none are set. */
interface ABTestService {
    suspend fun getDebugging(): Debugging?
}
