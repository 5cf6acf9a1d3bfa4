package com.drabenex.xmediator.core.domain.segmentation.purchases.repository

/** Reports a purchase to the server; the answer is its amount in USD, null when not converted. */
internal interface PurchaseRepository {
    suspend fun notify(data: PurchaseData): Double?
}
