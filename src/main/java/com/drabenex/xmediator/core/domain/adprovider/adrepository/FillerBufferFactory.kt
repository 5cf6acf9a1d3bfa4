/*
 * Builds a RetryService for one ad format, giving it a new AppVisibilityState, the given
 * dispatchers and a logging callback.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.buffer.RetryService
import com.drabenex.xmediator.core.utils.CoroutineDispatchers

internal object FillerBufferFactory {
    fun createFillerBuffer(dispatchers: CoroutineDispatchers, format: AdFormat): RetryService =
        RetryService(
            AppVisibilityState(),
            dispatchers,
            runDispatcher(format)
        )

    /**
     * The callback only logs the string it receives, tagged with the format plus "(filler)". For
     * example, a format whose toString is BANNER logs under "BANNER(filler)".
     */
    private fun runDispatcher(format: AdFormat): (String) -> Unit =
        { placementId ->
            AdCacheLog.debug("$format(filler)") { placementId }
        }
}
