package com.drabenex.xmediator.core.domain.segmentation.purchases

/**
 * Result of getReport; always empty while the service is uninitialized.
 */
class PurchaseList(val purchases: List<PurchaseStats>)
