// Stand-in for com.android.billingclient.api.Purchase (Play Billing, not served): a purchase the
// store holds for this user. Only PlayStoreStandIn (test code) creates one.
package com.android.billingclient.api

class Purchase internal constructor(
    val products: List<String>,
    val purchaseToken: String,
    val purchaseState: Int
) {
    @Volatile
    var isAcknowledged: Boolean = false
        internal set

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
