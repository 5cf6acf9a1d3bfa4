/*
 * Sends a purchase to the backend and returns the USD value it reports back. It makes up to three
 * attempts and stops early on success or on an HTTP 400.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases.repository.api

import com.drabenex.xmediator.core.domain.segmentation.purchases.purchases
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.PurchaseData
import com.drabenex.xmediator.core.domain.segmentation.purchases.repository.PurchaseRepository
import com.drabenex.xmediator.core.infrastructure.dto.PurchaseReportDto
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class RemotePurchaseRepository(
    private val purchaseNotifierApi: PurchaseNotifierApi
) : PurchaseRepository {

    override suspend fun notify(data: PurchaseData): Double? {
        // Attempts are numbered 0 to 2. Only retries are logged, shown one-based: attempt 1 logs
        // "Attempt #2".
        repeat(3) { attempt ->
            try {
                if (attempt != 0) {
                    XMediatorLogger.debug(Category.purchases) {
                        "Attempt #${attempt + 1} to notify purchase ${data.purchase.id}"
                    }
                }
                val report = PurchaseReportDto.create(data)
                val response = purchaseNotifierApi.notifyPurchase(report)

                if (response.isSuccessful) {
                    // Any 2xx status ends the loop. The result is null if the body or its usd
                    // field is missing.
                    return response.body()?.usd
                } else if (response.code() == 400) {
                    XMediatorLogger.warning(Category.purchases) {
                        "Purchase ${data.purchase.id} currency is not valid."
                    }
                    return null // currency is not valid, we stop retrying.
                }
                // other error happened, retry
            } catch (e: Exception) {
                XMediatorLogger.warning(Category.purchases) {
                    "Error notifying purchase ${data.purchase.id}: ${e.message}"
                }
                // something happened, retry
            }
        }

        // Reached only after three non-400 failures or exceptions in a row.
        return null
    }
}
