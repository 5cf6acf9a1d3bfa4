// Stand-in for com.android.billingclient.api.BillingClient (Play Billing, not served). Talks to
// PlayStoreStandIn: connecting succeeds, product queries return the catalog's products with prices,
// purchase queries return only purchases that test code recorded, and a launched purchase flow
// always ends as cancelled by the user (never completed). Results arrive on the main thread.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val BILLING_UNAVAILABLE = 3
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * This stub does nothing here, while in Play Billing this call turns on support for
         * pending purchases.
         */
        fun enablePendingPurchases() = apply { }
        /**
         * This stub builds with a null listener when none was set, whereas Play Billing's build
         * throws an IllegalArgumentException.
         */
        fun build(): BillingClient = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())

    @Volatile
    private var connected = false

    /**
     * This stub marks the client connected at once and always reports OK, whereas Play Billing
     * connects asynchronously and can report a failure or a later disconnection.
     */
    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        main.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        connected = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val result = resultIfConnected()
        val found = if (result.responseCode != BillingResponseCode.OK) emptyList() else
            PlayStoreStandIn.catalog.filter { p ->
                params.productList.any { it.productId == p.productId && it.productType == p.productType }
            }
        main.post { listener.onProductDetailsResponse(result, found) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val result = resultIfConnected()
        val owned = if (result.responseCode != BillingResponseCode.OK) emptyList()
        else PlayStoreStandIn.ownedOfType(params.productType)
        main.post { listener.onQueryPurchasesResponse(result, owned) }
    }

    /** The flow opens (OK) and then ends as cancelled: nothing is ever bought here. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = resultIfConnected()
        if (result.responseCode == BillingResponseCode.OK) {
            main.post {
                purchasesUpdatedListener?.onPurchasesUpdated(
                    BillingResult(BillingResponseCode.USER_CANCELED, "Purchase flow not completed"), null
                )
            }
        }
        return result
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        var result = resultIfConnected()
        if (result.responseCode == BillingResponseCode.OK && !PlayStoreStandIn.acknowledge(params.purchaseToken)) {
            result = BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Unknown purchase token")
        }
        main.post { listener.onAcknowledgePurchaseResponse(result) }
    }

    private fun resultIfConnected() =
        if (connected) BillingResult(BillingResponseCode.OK)
        else BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service not connected")

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
