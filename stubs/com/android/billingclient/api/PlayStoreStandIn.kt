// Stand-in for the Google Play store behind Play Billing (the store can't be had here). Not part of
// any real API. It holds the app's catalog (remove_ads, monthly_sub, annual_sub, with prices) and
// the purchases this user owns. The store answers UNPAID: products load with prices, every purchase
// flow ends as not completed, and nothing is owned. Only test code may record a purchase as made
// (setPurchaseMade), which later purchase queries (restore) then report.
package com.android.billingclient.api

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

object PlayStoreStandIn {

    private val owned = ArrayList<Purchase>()
    private var tokenCounter = 0

    internal val catalog: List<ProductDetails> = listOf(
        ProductDetails(
            "remove_ads", BillingClient.ProductType.INAPP, null,
            ProductDetails.OneTimePurchaseOfferDetails(usd(9_990_000), 9_990_000, "USD")
        ),
        ProductDetails(
            "monthly_sub", BillingClient.ProductType.SUBS,
            listOf(offer("monthly", null, phase(4_990_000, "P1M")))
        ),
        ProductDetails(
            "annual_sub", BillingClient.ProductType.SUBS,
            listOf(
                offer("annual", null, phase(39_990_000, "P1Y")),
                offer("annual", "annual-offer", phase(0, "P1W"), phase(29_990_000, "P1Y"))
            )
        )
    )

    /** Test code only: records [productId] as bought (purchased, not yet acknowledged). */
    @Synchronized
    fun setPurchaseMade(productId: String): Purchase {
        val purchase = Purchase(listOf(productId), "test-purchase-token-" + (++tokenCounter), Purchase.PurchaseState.PURCHASED)
        owned.add(purchase)
        return purchase
    }

    /** Test code only: forgets every purchase. */
    @Synchronized
    fun clear() {
        owned.clear()
    }

    @Synchronized
    internal fun ownedOfType(productType: String): List<Purchase> = owned.filter { p ->
        p.products.any { id -> catalog.any { it.productId == id && it.productType == productType } }
    }

    @Synchronized
    internal fun acknowledge(purchaseToken: String): Boolean {
        val purchase = owned.firstOrNull { it.purchaseToken == purchaseToken } ?: return false
        purchase.isAcknowledged = true
        return true
    }

    private fun offer(basePlanId: String, offerId: String?, vararg phases: ProductDetails.PricingPhase) =
        ProductDetails.SubscriptionOfferDetails(
            basePlanId, offerId, "offer-token-$basePlanId-${offerId ?: "base"}",
            ProductDetails.PricingPhases(phases.toList())
        )

    private fun phase(micros: Long, period: String) =
        ProductDetails.PricingPhase(if (micros == 0L) "Free" else usd(micros), micros, "USD", period)

    private fun usd(micros: Long): String {
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        format.currency = Currency.getInstance("USD")
        return format.format(micros / 1_000_000.0)
    }
}
