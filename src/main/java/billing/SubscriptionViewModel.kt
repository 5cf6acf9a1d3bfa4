/*
 * This ViewModel wraps a BillingManager. It republishes the manager's flows under its own names,
 * reads prices and offers from the manager's product details, starts purchases, and sets the
 * manager's source field. All state lives in the manager: openSubscriptionScreen writes source,
 * and getCurrentSubActivity reads it back.
 */
package billing

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import app.logs.isNetworkAvailable
import subscription.SubActivity

class SubscriptionViewModel(val billingClientWrapper: BillingManager) : ViewModel() {

    /**
     * These fields are assigned once at construction from the manager's properties, so reassigning
     * one here does not change the manager.
     */
    var monthlyFlow = billingClientWrapper.activePurchases

    var yearlyFlow = billingClientWrapper.purchaseCompleted
    var removeAdsFlow = billingClientWrapper.allPurchases

    /**
     * The monthly price comes from getFreeTrialDuration on monthlyDetails, and the currency comes
     * from getFormattedPrice2 on the same details.
     */
    fun getMonthlyPrice(): String = billingClientWrapper.getFreeTrialDuration(billingClientWrapper.monthlyDetails)
    fun getMonthlyCurrency(): String = billingClientWrapper.getFormattedPrice2(billingClientWrapper.monthlyDetails)

    fun getCurrentSubActivity() = billingClientWrapper.source

    fun getRemoveAdsPrice(): String {
        return billingClientWrapper.getMonthlyPrice(billingClientWrapper.yearlyOffer)
    }

    fun getFreeTrialDays(): Long {
        val pricingPhases = billingClientWrapper.yearlyOffer
        // The method returns 31 when yearlyOffer is null or when getYearlyDiscountPercent returns
        // null. Otherwise it returns that percent, so a result of 20 from the manager yields 20.
        return if (pricingPhases != null) {
            billingClientWrapper.getYearlyDiscountPercent(
                billingClientWrapper.yearlyDetails,
                pricingPhases
            ) ?: 31L
        } else {
            31L
        }
    }

    fun getProductName() = billingClientWrapper.yearlyOfferPrice
    fun getYearlyPrice(): String = billingClientWrapper.getFreeTrialDuration(billingClientWrapper.yearlyDetails)
    fun getYearlyCurrency(): String = billingClientWrapper.getFormattedPrice2(billingClientWrapper.yearlyDetails)
    /**
     * The result is true exactly when the manager holds a yearlyOffer, and no purchase record is
     * consulted.
     */
    fun isRemoveAdsPurchased(): Boolean {
        return billingClientWrapper.yearlyOffer != null
    }

    // ✅ Purchase remove ads
    fun purchaseRemoveAds(activity: AppCompatActivity) {
        // yearlyOffer is passed as-is, even when it is null.
        billingClientWrapper.purchaseYearlyWithOffer(activity, billingClientWrapper.yearlyOffer)
    }

    fun purchaseInApp(activity: Activity, callback: (Boolean) -> Unit) {
        SubscriptionLog.logSubscription("purchasing0 INAPP")
        // Offline, the callback gets false at once. Online, this method does not call the callback
        // itself.
        if (isNetworkAvailable(activity)) {
            billingClientWrapper.purchaseInApp(activity)
        } else {
            callback.invoke(false)
        }
    }

    fun purchaseMonthly(activity: AppCompatActivity) {
        SubscriptionLog.logSubscription("purchasing0 monthly")
        billingClientWrapper.purchaseMonthly(activity)
    }

    fun purchaseYearly(activity: AppCompatActivity) {
        SubscriptionLog.logSubscription("purchasing0 yearly")
        billingClientWrapper.purchaseYearly(activity)
    }

    fun restorePurchases(callback: (Boolean) -> Unit) {
        SubscriptionLog.logDebug("4 ")
        // The caller's callback is handed unchanged to queryInAppPurchases.
        billingClientWrapper.queryInAppPurchases(callback)
    }


    fun openSubscriptionScreen() {
        // This only picks the source, SUB_ACTIVITY_Y31 when yearlyOffer exists and
        // SUB_ACTIVITY_MAIN otherwise, and it launches nothing.
        if (isRemoveAdsPurchased()) {
            billingClientWrapper.source = SubActivity.SUB_ACTIVITY_Y31
        } else {
            billingClientWrapper.source =
                SubActivity.SUB_ACTIVITY_MAIN
        }
    }

}
