package com.drabenex.xmediator.core.api.entities

import java.util.Date

/** What the app says about its user: its own id, install date, purchases and custom values. */
data class UserProperties @JvmOverloads constructor(
    val userId: String? = null,
    val installDate: Date? = null,
    val purchaseSummary: PurchaseSummary? = null,
    val customProperties: CustomProperties = CustomProperties(),
) {
    data class PurchaseSummary(
        val numberOfPurchases: Int,
        val totalAmountSpent: Double,
        val currencyCode: String,
    )
}
