/*
 * Routes subscription-related messages to logTagged under fixed tags and records subscription
 * changes in the consent manager that ConsentHelper returns for a Context. It answers premium and
 * subscription questions by reading that same manager, and it opens the paywall screen. One
 * mutable LiveData, starting as an empty string, is shared by every caller. Opening the paywall
 * goes through runIfConnected, so the network is checked before the screen starts. The Context
 * extensions at the end forward to these companion functions.
 */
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
import app.callbacks.VoidCallback
import subscription.SubActivity

abstract class SubscriptionLog {


    companion object {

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
            // For example, logPurchaseUpdate("x", true) logs "product x updated to updated true".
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

        @JvmStatic
        fun setMonthlySubscriptionUpdated(context: Context, updated: Boolean) {
            // The change is logged before it is stored, so the log line appears even if the
            // consent manager call throws.
            logSubscription("Monthly Subscription Updated $updated")
            ConsentHelper.getConsentManager(context).setMonthlySubscribed(updated)
        }

        @JvmStatic
        fun setYearlySubscriptionUpdated(context: Context, updated: Boolean) {
            logSubscription("Yearly Subscription Updated $updated")
            ConsentHelper.getConsentManager(context).setYearlySubscribed(updated)
        }

        @JvmStatic
        fun setRemoveAdsUpdated(context: Context, updated: Boolean) {
            logSubscription("Remove Ads Updated $updated")
            ConsentHelper.getConsentManager(context).setAdsRemoved(updated)
        }


        @JvmStatic
        fun hasActiveSubscription(context: Context): Boolean {
            return ConsentHelper.getConsentManager(context).isSubscriptionActive()
        }

        @JvmStatic
        fun getLogLiveData(): androidx.lifecycle.MutableLiveData<String> = logLiveData

        /**
         * The check short-circuits: hasActiveSubscription is called only when the active product
         * id is an empty string.
         */
        @JvmStatic
        fun hasAnySubscription(context: Context): Boolean {
            return ConsentHelper.getConsentManager(context).getActiveProductId().isNotEmpty() || hasActiveSubscription(context)
        }

        @JvmStatic
        fun hasPremium(context: Context): Boolean {
            // Premium means either the subscribed flag or the purchased flag is set, and the
            // manager is fetched once for each check.
            return ConsentHelper.getConsentManager(context).isSubscribed() ||
                    ConsentHelper.getConsentManager(context).isPurchased()
        }

        @JvmStatic
        fun runIfConnected(context: Context, view: View, callBack: VoidCallback) {
            // When there is no network, the callback never runs and the user sees the
            // internet_not_connected string on the given view.
            if (isNetworkAvailable(context)) {
                callBack.invoke()
            } else
                showMessage(
                    context,
                    view,
                    getStringRes(context, R.string.internet_not_connected)
                )
        }

        @JvmStatic
        fun startSubsActivityWhenOnline(context: Context, view: View, subActivity: SubActivity) {
            // The lambda is passed as the VoidCallback, so the paywall starts only after the
            // connectivity check passes.
            runIfConnected(context, view) {
                startPaywall(context, subActivity)
            }
        }

        @JvmStatic
        fun startPaywall(context: Context, subActivity: SubActivity){
            Log.e("finalonboarding",">")
            // The intent always carries the default paywall type and the subscription source,
            // whatever subActivity is passed in.
            context.startActivity(Intent(context, PaywallUi::class.java)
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

/** The same checks and actions as SubscriptionLog's, called on a Context. */
fun Context.hasAnySubscription(): Boolean = SubscriptionLog.hasAnySubscription(this)

fun Context.hasActiveSubscription(): Boolean = SubscriptionLog.hasActiveSubscription(this)

fun Context.hasPremium(): Boolean = SubscriptionLog.hasPremium(this)

fun Context.startSubsActivityWhenOnline(view: View, subActivity: SubActivity) =
    SubscriptionLog.startSubsActivityWhenOnline(this, view, subActivity)
