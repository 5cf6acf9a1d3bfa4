// Stand-in for com.android.billingclient.api.ProductDetails (Play Billing, not served): a product
// of the store's catalog with its subscription offers and their pricing phases.
package com.android.billingclient.api

/**
 * A catalog product with only an id, a type and its offers, which lacks the library's title, name
 * and description.
 */
class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? = null
) {
    class OneTimePurchaseOfferDetails internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String
    )

    class SubscriptionOfferDetails internal constructor(
        val basePlanId: String,
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String
    )

    override fun toString(): String = "ProductDetails(productId=$productId, productType=$productType)"
}
