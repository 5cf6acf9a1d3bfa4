/*
 * Records purchase events locally and sends them on for conversion. `track` builds a
 * ReportedPurchase tagged with the current session, stores it, and then hands it to
 * PurchaseNotifierService, which may write a USD amount back to the stored row.
 * `retryUnconvertedPurchases` resends stored purchases that still have no USD amount. `getReport`
 * reads the stored purchases for a time range.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases

import com.drabenex.xmediator.core.api.entities.PurchaseEvent
import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room.RoomPurchaseRepository
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.UUID

internal class DefaultPurchaseEventService(
    private val purchaseRepository: RoomPurchaseRepository,
    private val purchaseNotifierService: PurchaseNotifierService,
    private val sessionManager: SessionManager,
    uuidGenerator: UuidGenerator,
    timeProvider: WallClock,
) : PurchaseEventService {

    override suspend fun getReport(from: Long, to: Long): PurchaseList {
        XMediatorLogger.info(Category.purchases) { "Getting report from $from to $to" }
        // A null result from the store becomes an empty list, so callers never receive null.
        return purchaseRepository.getReport(from, to) ?: PurchaseList(emptyList())
    }

    override suspend fun track(event: PurchaseEvent) {
        XMediatorLogger.info(Category.purchases) { "Tracking purchase: $event" }
        // Each call makes a new random id and stamps the current epoch milliseconds, so tracking
        // the same event twice stores two separate purchases.
        val purchase = ReportedPurchase(
            id = UUID.randomUUID().toString(),
            sessionId = sessionManager.session.id,
            date = System.currentTimeMillis(),
            amount = event.amount,
            currency = event.currency,
            sku = event.sku,
            name = event.name,
        )
        // The purchase is stored before notifying because the notifier updates this row by id. If
        // no USD amount comes back, the row stays without one and `retryUnconvertedPurchases` can
        // send it again.
        purchaseRepository.addPurchase(purchase)
        purchaseNotifierService.notifyPurchase(purchase)
    }

    override suspend fun retryUnconvertedPurchases() {
        // With this toggle off, stored purchases that lack a USD amount are never resent.
        if (XMediatorToggles.isPurchasesNotifyUnconvertedEnabled.not()) {
            XMediatorLogger.debug(Category.purchases) { "Unconverted purchases notification is disabled" }
            return
        }

        purchaseRepository.getPurchasesWithoutUsdAmount().forEach {
            XMediatorLogger.info(Category.purchases) { "Notifying previously unnotified purchase: $it" }
            purchaseNotifierService.notifyPurchase(it)
        }
    }
}
