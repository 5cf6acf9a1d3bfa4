package com.drabenex.xmediator.core.domain.segmentation.purchases

/**
 * Result of getReport; always empty while the service is uninitialized.
 */
class PurchaseList(val purchases: List<PurchaseStats>)

/** One stored purchase as the behavioral stats report it. */
data class PurchaseStats(
    val date: Long,
    val amount: Double,
    val currency: String,
    val usdAmount: Double?,
    val sku: String?,
    val name: String?,
)
