// Stand-in for com.adapty.Adapty (Adapty paywall service SDK, not served). Like the Play Billing
// stand-in it answers UNPAID: a paywall loads for any placement (a default paywall named after
// the placement), and nothing about purchases is granted here. Results arrive on the main thread.
package com.adapty

import android.os.Handler
import android.os.Looper
import com.adapty.models.AdaptyPaywall
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object Adapty {

    fun getPaywall(
        placementId: String,
        locale: String? = null,
        loadTimeout: TimeInterval? = null,
        callback: ResultCallback<AdaptyPaywall>
    ) {
        val paywall = AdaptyPaywall("default_$placementId", placementId, "default")
        Handler(Looper.getMainLooper()).post { callback.onResult(AdaptyResult.Success(paywall)) }
    }
}
