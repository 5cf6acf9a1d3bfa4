package billing

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import app.ads.ConsentHelper
import app.logs.PaywallConfig
import app.logs.getStringRes
import app.logs.isNetworkAvailable
import app.logs.logTagged
import app.logs.showMessage
import com.base.architecture.io.R
import com.base.architecture.io.ui.activity.paywall.PaywallUi
import callbacks.VoidCallback
import subscription.SubActivity

abstract class SubscriptionLog {


    companion object {

        /**
         * A single shared instance that starts as an empty string. getLogLiveData returns it, and
         * reassigning this var changes what later callers receive.
         */
        @JvmField
        var logLiveData = androidx.lifecycle.MutableLiveData("")

        @JvmStatic
        fun logDates(mMsg: String) {
            logTagged("datesLog", mMsg)
        }

        @JvmStatic
        fun logFreeTrial(mMsg: String) {
            logTagged("freeTrialLog", mMsg)
        }

        @JvmStatic
        fun logPurchaseUpdate(purchase: String, updated: Boolean) {
            logTagged("purchaseLog", "product $purchase updated to updated $updated")

        }

        @JvmStatic
        fun logSubscription(mMsg: String) {
            logTagged("subscriptionLog", mMsg)
        }

        @JvmStatic
        fun logSubscriptionSecond(mMsg: String) {
            logTagged("2subscriptionLog", mMsg)
        }

        /**
         * Logs first, then writes the flag through a consent manager fetched from this Context on
         * each call.
         */
        @JvmStatic
        fun Context.setMonthlySubscriptionUpdated(updated: Boolean) {
            logSubscription("Monthly Subscription Updated $updated")
            ConsentHelper.getConsentManager(this).setMonthlySubscribed(updated)
        }

        @JvmStatic
        fun Context.setYearlySubscriptionUpdated(updated: Boolean) {
            logSubscription("Yearly Subscription Updated $updated")
            ConsentHelper.getConsentManager(this).setYearlySubscribed(updated)
        }

        @JvmStatic
        fun Context.setRemoveAdsUpdated(updated: Boolean) {
            logSubscription("Remove Ads Updated $updated")
            ConsentHelper.getConsentManager(this).setAdsRemoved(updated)
        }


        @JvmStatic
        fun Context.hasActiveSubscription(): Boolean {
            return ConsentHelper.getConsentManager(this).isSubscriptionActive()
        }

        @JvmStatic
        fun getLogLiveData(): androidx.lifecycle.MutableLiveData<String> = logLiveData

        @JvmStatic
        fun Context.hasAnySubscription(): Boolean {
            // True if a non-empty active product id exists or the subscription is active.
            // hasPremium checks subscribed or purchased instead.
            return ConsentHelper.getConsentManager(this).getActiveProductId().isNotEmpty() || hasActiveSubscription()
        }

        @JvmStatic
        fun Context.hasPremium(): Boolean {
            return ConsentHelper.getConsentManager(this).isSubscribed() ||
                    ConsentHelper.getConsentManager(this).isPurchased()
        }

        /**
         * callBack runs only when a network is available. Otherwise the connection message is
         * shown on view and callBack is skipped.
         */
        @JvmStatic
        fun Context.runIfConnected(view: View, callBack: VoidCallback) {
            if (isNetworkAvailable()) {
                callBack.invoke()
            } else
                showMessage(
                    this,
                    view,
                    getStringRes(this, R.string.internet_not_connected)
                )
        }

        @JvmStatic
        fun Context.startSubsActivityWhenOnline(view: View, subActivity: SubActivity) {
            // The paywall opens only when runIfConnected finds a network.
            runIfConnected(view) {
                startPaywall(subActivity)
            }
        }

        @JvmStatic
        fun Context.startPaywall( subActivity: SubActivity){
            Log.e("finalonboarding",">")
            startActivity(Intent(this, PaywallUi::class.java)
                .putExtra(PaywallConfig.PAYWALL_TYPE_KEY,PaywallConfig.TYPE_DEFAULT)
                .putExtra(PaywallConfig.SOURCE_KEY,PaywallConfig.TYPE_SUBSCRIPTION)
            )

        }

        @JvmStatic
        fun logDebug(mMsg: String) {
            logTagged("debugSubs", mMsg)
        }


    }
}
