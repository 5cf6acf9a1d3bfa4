/*
 * Sends one purchase to the remote purchase repository and saves any USD amount it returns onto
 * the local row. PurchaseRequestBuilder builds the request, and a non-null result from `notify` is
 * written through `updateUsdAmount`, keyed by the purchase id.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases

import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api.RemotePurchaseRepository
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room.RoomPurchaseRepository
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class PurchaseNotifierService(
    private val purchaseRepository: RoomPurchaseRepository,
    private val purchaseNotifierRepository: RemotePurchaseRepository,
    private val purchaseRequestBuilder: PurchaseRequestBuilder,
) {

    suspend fun notifyPurchase(purchase: ReportedPurchase) {
        // When this toggle is off, nothing is sent or stored, so the purchase keeps no USD amount.
        if (!XMediatorToggles.isPurchasesNotificationEnabled) {
            XMediatorLogger.info(Category.purchases) { "Purchase notification is disabled. Skipping purchase: $purchase" }
            return
        }
        XMediatorLogger.info(Category.purchases) { "Notifying purchase: $purchase" }
        val data =  purchaseRequestBuilder.buildRequest(purchase)
        // A returned USD amount is stored with the purchase
        purchaseNotifierRepository.notify(data)?.let {
            purchaseRepository.updateUsdAmount(purchase.id, it)
        }
    }
}
