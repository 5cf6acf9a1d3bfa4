/*
 * Wraps the purchases DAO so that storage errors do not escape. Each method catches exceptions,
 * logs them, and falls back to null, an empty list or a no-op. A purchase is stored first with no
 * USD amount. updateUsdAmount fills that amount in later, and getPurchasesWithoutUsdAmount lists
 * the rows the DAO still reports as lacking it.
 */
package com.drabenex.xmediator.core.domain.segmentation.purchases.repository.room

import com.drabenex.xmediator.core.domain.segmentation.purchases.PurchaseList
import com.drabenex.xmediator.core.domain.segmentation.purchases.ReportedPurchase
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class RoomPurchaseRepository(
    private val purchasesDao: PurchasesDao,
) {

    /**
     * Returns null on failure, so callers can tell a failed query from an empty range.
     */
    suspend fun getReport(from: Long, to: Long): PurchaseList? {
        return try {
            XMediatorLogger.debug(Category.purchasesDatabase) { "Getting report from $from to $to" }
            val report = purchasesDao.getReport(from, to)
            // Each DAO row is converted through toPurchasesStats and wrapped in a PurchaseList.
            PurchaseList(report.map { it.toPurchasesStats() })
        } catch (e: Exception) {
            XMediatorLogger.error(Category.purchasesDatabase) { "Error getting report: ${e.message}" }
            null
        }
    }

    suspend fun addPurchase(purchase: ReportedPurchase) {
        try {
            XMediatorLogger.info(Category.purchasesDatabase) { "Adding purchase: $purchase" }
            // usdAmount is left null at insert. That null is what lets the row be picked up later
            // by getPurchasesWithoutUsdAmount.
            val entity = PurchaseEntity(
                id = purchase.id,
                sessionId = purchase.sessionId,
                date = purchase.date,
                amount = purchase.amount,
                currency = purchase.currency,
                usdAmount = null,
                sku = purchase.sku,
                name = purchase.name
            )
            purchasesDao.insert(entity)
        } catch (e: Exception) {
            XMediatorLogger.error(Category.purchasesDatabase) { "Error adding purchase: ${e.message}" }
        }
    }

    /**
     * Failures are only logged, so the row keeps its null USD amount and can be retried later.
     */
    suspend fun updateUsdAmount(id: String, usd: Double) {
        try {
            XMediatorLogger.info(Category.purchasesDatabase) { "Updating purchase $id with usd amount: $usd" }
            purchasesDao.updateUsdAmount(id, usd)
        } catch (e: Exception) {
            XMediatorLogger.error(Category.purchasesDatabase) {
                "Error updating purchase $id with usd amount: ${e.message}"
            }
        }
    }

    suspend fun getPurchasesWithoutUsdAmount(): List<ReportedPurchase> {
        return try {
            XMediatorLogger.debug(Category.purchasesDatabase) { "Getting purchases without usd amount" }
            // The mapping drops usdAmount, because ReportedPurchase is built here without that
            // field.
            purchasesDao.getPurchasesWithoutUsdAmount().map { entity ->
                ReportedPurchase(
                    id = entity.id,
                    sessionId = entity.sessionId,
                    date = entity.date,
                    amount = entity.amount,
                    currency = entity.currency,
                    sku = entity.sku,
                    name = entity.name
                )
            }
        } catch (e: Exception) {
            XMediatorLogger.error(Category.purchasesDatabase) {
                "Error getting purchases without usd amount: ${e.message}"
            }
            // An empty list on error is indistinguishable from having nothing pending.
            emptyList()
        }
    }
}
