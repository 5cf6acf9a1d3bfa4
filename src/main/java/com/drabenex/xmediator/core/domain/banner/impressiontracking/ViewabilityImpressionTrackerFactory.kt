/*
 * Builds ImpressionTracker2 instances, each with a new dispatcher set and its own coroutine scope
 * on the io dispatcher, tagged with the given uuid for logging.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking

import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

internal class ViewabilityImpressionTrackerFactory : ViewabilityImpressionTrackerFactoryContract {
    override fun createTracker(uuid: String): ImpressionTracker2 {
        val dispatchers = CoroutineDispatchers()
        return ImpressionTracker2(
            scope = CoroutineScope(dispatchers.io),
            dispatchers = dispatchers,
            uuid = uuid
        )
    }
}
