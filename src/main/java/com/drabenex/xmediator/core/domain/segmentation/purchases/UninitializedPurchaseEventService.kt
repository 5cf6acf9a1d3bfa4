/*
 * Answers purchase calls before the real service is in place: reports are always empty, tracked
 * events are dropped, and retry does nothing.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases

import com.drabenex.xmediator.core.api.entities.PurchaseEvent
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class UninitializedPurchaseEventService : PurchaseEventService {

    override suspend fun getReport(from: Long, to: Long) =
        PurchaseList(emptyList())
    override suspend fun track(event: PurchaseEvent) {
        // A dropped event is logged as an error only when purchase segmentation is enabled;
        // otherwise it is discarded without any log.
        if (XMediatorToggles.isPurchasesSegmentationEnabled) {
            XMediatorLogger.error(Category.purchases) { "Service not initialized, purchase not tracked: $event" }
        }
    }
    override suspend fun retryUnconvertedPurchases() {}
}
