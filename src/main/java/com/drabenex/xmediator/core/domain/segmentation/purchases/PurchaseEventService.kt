package com.drabenex.xmediator.core.domain.segmentation.purchases

import com.drabenex.xmediator.core.api.entities.PurchaseEvent

/**
 * Stores the app's purchases, reports them to the server and gives the purchases of a time range
 * for the behavioral stats (DefaultPurchaseEventService; UninitializedPurchaseEventService before
 * init).
 */
interface PurchaseEventService {
    suspend fun getReport(from: Long, to: Long): PurchaseList

    suspend fun track(event: PurchaseEvent)

    suspend fun retryUnconvertedPurchases()
}

/** The name the initializer and the behavioral stats use for the purchase service. */
typealias PurchaseSink = PurchaseEventService
