/*
 * Builds AdPromise objects for one cache service and format, choosing the retry delay policy from
 * a feature toggle.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.utils.XMediatorToggles

internal class AdPromiseFactory(
    private val adCacheService: AdCacheService,
    private val adCacheType: AdFormat,
) {

    fun createPromise(config: AdTypeConfig): AdPromise {
        // With the toggle on, the retry config feeds IncrementalRetryTimeSupplier, otherwise
        // FixedRetryTimeSupplier. The toggle is read on every call, so promises made on either
        // side of a change can differ.
        val retryTimeSupplier =
            if (XMediatorToggles.retryTimeSupplierSingleIncrementEnabled)
                IncrementalRetryTimeSupplier(config.retry)
            else
                FixedRetryTimeSupplier(config.retry)

        return AdPromise(config, adCacheService, adCacheType, retryTimeSupplier)
    }
}
