/*
 * Builds one ImpressionNotifier per banner load. It wraps the load result in a provider and passes
 * in the shared logger.
 */
package com.drabenex.xmediator.core.domain.banner.impressiontracking

import com.drabenex.xmediator.core.domain.tracking.AdSessionTracker
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope

internal class ImpressionNotifierFactory(
    private val adTypeLogger: AdTypeLogger
) : ImpressionNotifierFactoryContract {
    override fun create(
        uuid: String,
        loadResult: InternalLoadResult,
        adNotifier: AdSessionTracker
    ): ImpressionNotifier {
        // A fresh dispatcher set per notifier; its io dispatcher backs the scope that the notifier
        // and every tracker it creates launch their coroutines in.
        val dispatchers = CoroutineDispatchers()
        return ImpressionNotifier(
            coroutineDispatchers = dispatchers,
            coroutineScope = CoroutineScope(dispatchers.io),
            waterfallResultProvider = LoadResultProvider(loadResult),
            adNotifier = adNotifier,
            uuid = uuid,
            adTypeLogger = adTypeLogger
        )
    }
}
