package com.weldedor.android.xmediator.core.debuggingsuite.loomit.abtests.domain

import com.drabenex.xmediator.core.domain.initialization.entities.Debugging

/** The A/B overrides set in the debugging suite during this run (none until the suite sets them). */
internal class InMemoryABTestService : ABTestService {
    @Volatile
    var debugging: Debugging? = null

    override suspend fun getDebugging(): Debugging? = debugging
}
