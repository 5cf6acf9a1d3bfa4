/*
 * Wraps the Play Billing client for one one-time product and two subscriptions: it connects, loads
 * product details, launches purchase flows, acknowledges new purchases and turns owned purchases
 * into per-product entitlement flags. Construction starts the client when a network is available.
 * A successful connection triggers both the owned-purchase queries and the product-detail queries,
 * and their async answers fill the detail fields that the purchase and price methods later read.
 * New purchases come back through onPurchasesUpdated to acknowledgePurchase, and restored
 * purchases through handleInAppPurchases and handleSubsPurchases; both paths end in
 * updateSubscriptionState. Observers watch the three StateFlows, and the purchase and price calls
 * do nothing useful until the detail responses have arrived.
 */
package billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventGroup
import com.base.architecture.io.ui.activity.MainActivity
import subscription.SubActivity
import app.logs.isNetworkAvailable
import app.logs.logMessage
import app.logs.showToastMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.text.NumberFormat
import java.util.Currency
import java.util.regex.Pattern
import kotlin.math.roundToLong

/**
 * The client builder registers this instance as its purchases listener, and both product-detail
 * queries use it as their response listener, so every store callback lands on this one object.
 */
class BillingManager(context: Context) :
    PurchasesUpdatedListener,  ProductDetailsResponseListener {

    companion object {
        /**
         * These IDs must match the literal branches in onProductDetailsResponse and
         * updateSubscriptionState; an ID added only here would be queried but never stored or
         * turned into a flag.
         */
        val inAppSkus = listOf("remove_ads")
        val subscriptionSkus = listOf("monthly_sub", "annual_sub")
    }

    /**
     * Filled by onProductDetailsResponse after a successful detail query. It is null until then,
     * and while null purchaseMonthly and purchaseYearly return without launching anything.
     */
    var monthlyDetails: ProductDetails? = null
        private set
    var yearlyDetails: ProductDetails? = null
        private set
    private var lastPurchase: Purchase? = null
    private var inAppDetails: ProductDetails? = null
    /**
     * Set when the annual product lists an offer whose ID is exactly "annual-offer-a"; yearlyOffer
     * is set the same way for "annual-offer".
     */
    private var yearlyOfferA: SubscriptionOfferDetails? = null
    var yearlyOffer: SubscriptionOfferDetails? = null
        private set
    private var billingClient: BillingClient? = null
    var source = SubActivity.SUB_ACTIVITY_MAIN
    private var appContext: Context? = null
    /**
     * Reconnect delay in milliseconds, doubled after each scheduled rebuild, so successive waits
     * are 1000, 2000 and then 4000 ms.
     */
    private var retryDelayMs = 1000L

    /**
     * The builders are kept as fields and reused; each queryProductDetails call replaces their
     * product list before building.
     */
    private val inAppParamsBuilder = QueryProductDetailsParams.newBuilder()
    private val subsParamsBuilder = QueryProductDetailsParams.newBuilder()

    private val mutableActivePurchases = MutableStateFlow<Map<String, Purchase>>(emptyMap())
    val activePurchases: StateFlow<Map<String, Purchase>> = mutableActivePurchases.asStateFlow()

    /**
     * Null until the first purchase query or purchase update answers. After that it holds the list
     * from whichever of the in-app query, the subscription query or onPurchasesUpdated wrote last,
     * so it carries one answer's purchases rather than a merge of both types.
     */
    private val mutableAllPurchases = MutableStateFlow<List<Purchase>?>(null)
    val allPurchases: StateFlow<List<Purchase>?> = mutableAllPurchases.asStateFlow()

    /**
     * Set true when an acknowledged purchase completes or when the store reports the item already
     * owned; nothing in this class sets it back to false.
     */
    private val mutablePurchaseCompleted = MutableStateFlow(false)
    val purchaseCompleted: StateFlow<Boolean?> = mutablePurchaseCompleted.asStateFlow()

    /**
     * This block must run before the next init block, because initBillingClient returns early
     * while appContext is null.
     */
    init {
        appContext = context
    }

    init {
        // Initialize BillingManager if needed
        val isNetworkAvailable = isNetworkAvailable(context)
        // Without a network no client is built and billingClient stays null. Purchase, detail and
        // acknowledge calls then skip their work until initBillingClient is called again, and
        // queryInAppPurchases shows the restore-failed toast instead.
        if (isNetworkAvailable) {
            initBillingClient()
        }
    }


    /**
     * Starts the purchase screen for the one-time product, or does nothing if its details have not
     * arrived or no client exists. One-time products need no offer token, unlike the subscription
     * flows below.
     */
    fun purchaseInApp(activity: Activity) {
        val productDetails = inAppDetails
        SubscriptionLog.logSubscription("purchasing1 inapp " + (productDetails == null)  )
        if (productDetails != null) {
            val billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
                    )
                )
                .build()
            billingClient?.launchBillingFlow(activity, billingFlowParams)
        }
    }

    /**
     * Buys the monthly subscription with the first offer the store lists for it; subscription
     * purchases need that offer's token. The outcome is not returned here but delivered later to
     * onPurchasesUpdated.
     */
    fun purchaseMonthly(activity: Activity) {
        SubscriptionLog.logSubscription("purchasing1 monthly " + (monthlyDetails == null)  )
        val productDetails = monthlyDetails
        if (productDetails != null) {
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            if (subscriptionOfferDetails != null) {
                // Index 0 is simply the first entry in the store's offer list, whatever base plan
                // or promotion it is.
                val offerDetails = subscriptionOfferDetails[0]
                if (offerDetails != null) {
                    val offerToken = offerDetails.offerToken
                    if (offerToken != null) {
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(offerToken)
                                        .build()
                                )
                            )
                            .build()
                        billingClient?.launchBillingFlow(activity, billingFlowParams)
                    }
                }
            }
        }
    }

    /**
     * Works like purchaseYearly but uses an offer chosen by the caller, such as yearlyOffer. The
     * offer's token is sent together with yearlyDetails, so the offer must come from the annual
     * product's own offers.
     */
    fun purchaseYearlyWithOffer(activity: Activity, yearlyOffer: SubscriptionOfferDetails?) {
        val productDetails = yearlyDetails
        if (productDetails != null) {

            if (yearlyOffer != null) {
                val offerToken = yearlyOffer.offerToken
                if (offerToken != null) {
                    val billingFlowParams = BillingFlowParams.newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                        )
                        .build()
                    billingClient?.launchBillingFlow(activity, billingFlowParams)
                }
            }
        }
    }

    /**
     * Same steps as purchaseMonthly, but for the annual product, again using its first listed
     * offer.
     */
    fun purchaseYearly(activity: Activity) {
        SubscriptionLog.logSubscription("purchasing1 yearly " + (yearlyDetails == null)  )
        val productDetails = yearlyDetails
        if (productDetails != null) {
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            if (subscriptionOfferDetails != null) {
                val offerDetails = subscriptionOfferDetails[0]
                if (offerDetails != null) {
                    val offerToken = offerDetails.offerToken
                    if (offerToken != null) {
                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                listOf(
                                    BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(productDetails)
                                        .setOfferToken(offerToken)
                                        .build()
                                )
                            )
                            .build()
                        billingClient?.launchBillingFlow(activity, billingFlowParams)
                    }
                }
            }
        }
    }

    /**
     * Turns an ISO 8601 period into readable text. For "P1W", groups 2, 4 and 8 are null and group
     * 6 is "1", giving "1 week"; "P3D" gives "3 days" and "P1Y2M" gives "1 year 2 months". A
     * string that does not start with P yields "".
     */
    private fun formatBillingPeriod(billingPeriod: String): String {
        // Every unit group is optional, so a bare "P" still matches and produces an empty string
        // after trimming.
        val pattern = Pattern.compile("^P((\\d+)Y)?((\\d+)M)?((\\d+)W)?((\\d+)D)?")
        val matcher = pattern.matcher(billingPeriod)

        if (matcher.find()) {
            val years = matcher.group(2)
            val months = matcher.group(4)
            val weeks = matcher.group(6)
            val days = matcher.group(8)

            val periodBuilder = StringBuilder()

            // Function to handle pluralization
            fun addPeriod(value: String?, unit: String) {
                if (!value.isNullOrEmpty()) {
                    // The plural s is added only when the number exceeds 1, so 1 gives "1 month"
                    // and 2 gives "2 months".
                    periodBuilder.append("$value $unit${if (value.toInt() > 1) "s" else ""} ")
                }
            }

            addPeriod(years, "year")
            addPeriod(months, "month")
            addPeriod(weeks, "week")
            addPeriod(days, "day")

            // trim removes the space left after the last unit that was appended.
            return periodBuilder.toString().trim()
        }

        return ""
    }

    /**
     * Restores one-time purchases on demand. Results arrive asynchronously, and callBack receives
     * false when no purchases come back, when the query fails, or when no client exists.
     */
    fun queryInAppPurchases(callBack: (Boolean) -> Unit) {
        SubscriptionLog.logDebug("3 ")
        val queryInAppPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)  // For one-time purchases, i.e., non-subscription items
            .build()

        val billing = billingClient
        if (billing != null) {
            billing.queryPurchasesAsync(queryInAppPurchasesParams) { billingResult, purchases ->
                SubscriptionLog.logDebug("2 "+purchases.size)
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    SubscriptionLog.logSubscription("queryPurchases okresult " + purchases.size)
                    SubscriptionLog.logDebug("1 "+purchases.size)
                    // When purchases are present, each product's flag follows whether its purchase
                    // is in the PURCHASED state, so a pending purchase sets its flag false.
                    if (purchases.isNotEmpty()) {
                        mutableAllPurchases.value = (purchases)
                        SubscriptionLog.logSubscription("Subscription Updated")
                        SubscriptionLog.logDebug("2 "+purchases.size)

                        for (purchase in purchases) {
                            for (product in purchase.products) {
                                val n = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                                updateSubscriptionState(product, n)
                            }
                        }
                    } else {
                        // An empty answer means nothing is owned: the callback gets false, both
                        // subscription flags are cleared and an empty list is published.
                        callBack.invoke(false)
                        updateSubscriptionState("monthly_sub", false)
                        updateSubscriptionState("annual_sub", false)
                        mutableAllPurchases.value = (emptyList())
                    }

                } else {
                    // On a failed query the user sees the restore-failed toast; if the resources
                    // are null, the text falls back to an empty string.
                    if (appContext != null) {
                        appContext!!.showToastMessage(
                            appContext!!.resources?.getString(R.string.restore_purchases_failed)
                                ?: ""
                        )
                    }

                    callBack.invoke(false)
                    SubscriptionLog.logSubscription("queryPurchases fail result")
                    SubscriptionLog.logSubscription("onProductDetailsResponse: no products " + billingResult.debugMessage)
                }
            }
        } else {
            // No client exists when the constructor found no network, so the restore cannot run at
            // all.
            if (appContext != null) {
                appContext!!.showToastMessage(
                    appContext!!.resources?.getString(R.string.restore_purchases_failed) ?: ""
                )
            }
            callBack.invoke(false)
        }
    }

    /**
     * Sends two detail queries, one per product type, and each query holds products of a single
     * type. Both answer on onProductDetailsResponse in either order, and each response fills only
     * the fields for the IDs it contains.
     */
    fun queryProductDetails() {
        val inAppProductList = ArrayList<QueryProductDetailsParams.Product>()
        val subsProductList = ArrayList<QueryProductDetailsParams.Product>()

        for (sku in inAppSkus) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            inAppProductList.add(product)
        }

        for (sku in subscriptionSkus) {
            val product = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
            subsProductList.add(product)
        }

        inAppParamsBuilder.setProductList(inAppProductList)
        SubscriptionLog.logSubscription("queryProductDetailsAsync in app")
        // With no client, the ?. skips the query and no callback follows.
        billingClient?.queryProductDetailsAsync(inAppParamsBuilder.build(), this)

        subsParamsBuilder.setProductList(subsProductList)
        SubscriptionLog.logSubscription("queryProductDetailsAsync subscription")
        billingClient?.queryProductDetailsAsync(subsParamsBuilder.build(), this)
    }

    /**
     * Asks the store for owned purchases of both types right after connecting. Each answer updates
     * flags through the matching handler; both handlers write allPurchases, so the later answer
     * replaces the earlier list.
     */
    private fun queryAllPurchases() {
        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        ) { result, purchases ->
            handleInAppPurchases(result, purchases)
        }

        billingClient?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        ) { result, purchases ->
            handleSubsPurchases(result, purchases)
        }
    }

    /**
     * Connects the current client. The listener drives the rest of setup on success and schedules
     * a rebuild on disconnect.
     */
    private fun startBillingConnection() {
        billingClient?.startConnection(object : BillingClientStateListener {


            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    SubscriptionLog.logSubscription("onBillingSetupFinished: connected")
                    // Purchases are requested before details, but both calls are async, so their
                    // answers may interleave.
                    queryAllPurchases()
                    queryProductDetails()
                } else {
                    // A non-OK setup result only logs in this branch.
                    SubscriptionLog.logSubscription("onBillingSetupFinished: lost")
                }
            }

            override fun onBillingServiceDisconnected() {
                SubscriptionLog.logSubscription("onBillingServiceDisconnected")
                // Closes the current client; initBillingClient later replaces it with a fresh
                // instance rather than reconnecting this one.
                endBillingConnection()

                // Handler() binds to the Looper of the thread that runs this callback, and the
                // rebuild runs after the current delay.
                Handler().postDelayed({
                    initBillingClient()
                }, retryDelayMs)

                // The delay doubles after the post, so the first retry waits 1000 ms, the second
                // 2000 ms and the third 4000 ms.
                retryDelayMs *= 2
            }
        })
    }

    /**
     * Closes the connection of whichever client is current; a later initBillingClient builds a new
     * one.
     */
    fun endBillingConnection() {
        billingClient?.endConnection()
    }

    /**
     * Maps a product ID to its stored flag and, when the value is true, posts an analytics event;
     * IDs other than the three known ones are ignored. Calls with false clear the flag without
     * posting an event.
     */
    fun updateSubscriptionState(productId: String, isSubscribed: Boolean) {
        SubscriptionLog.logPurchaseUpdate(productId, isSubscribed)
        SubscriptionLog.logDebug("5 " + productId+" n " + isSubscribed)
        when (productId) {
            "remove_ads" -> {
                if (isSubscribed) {
                    if (appContext != null) {
                        myPostAnalyticEventGroup(appContext!!,"Subscription_Screen","Remove_Ads_Successfully")
                    }
                }
                if (appContext != null) {

                    SubscriptionLog.setRemoveAdsUpdated(appContext!!, isSubscribed)
                }
            }

            "monthly_sub" -> {
                if (isSubscribed) {
                    if (appContext != null) {
                        myPostAnalyticEventGroup(appContext!!,"Subscription_Screen","Monthly_Subscribed_Successfully")
                    }
                }
                if (appContext != null) {

                    SubscriptionLog.setMonthlySubscriptionUpdated(appContext!!, isSubscribed)
                }
            }

            "annual_sub" -> {
                if (isSubscribed) {
                    if (appContext != null) {
                        myPostAnalyticEventGroup(appContext!!,"Subscription_Screen","Yearly_Subscribed_Successfully")
                    }
                }
                if (appContext != null) {

                    SubscriptionLog.setYearlySubscriptionUpdated(appContext!!, isSubscribed)
                }
            }
        }
    }

    /**
     * Acknowledges a purchase the store has not yet acknowledged; null or already acknowledged
     * purchases change nothing here. Only after the store confirms and the purchase is PURCHASED
     * are its flags set, the main screen opened and purchaseCompleted raised.
     */
    private fun acknowledgePurchase(purchase: Purchase?) {
        if (purchase != null) {
            SubscriptionLog.logSubscription("Subscription Updated")
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        for (product in purchase.products) {
                            updateSubscriptionState(product, true)
                        }

                        if (purchase.products.isNotEmpty()) {
                            if (appContext != null) {
                                val main = Intent(appContext, MainActivity::class.java)
                                // NEW_TASK is needed to start an activity from a context that is
                                // not an Activity, which appContext may be.
                                main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                SubscriptionLog.logSubscription("starting activity")
                                appContext?.startActivity(main)
                            }
                        } else {
                            // A purchase that lists no product IDs shows the failure toast, yet it
                            // still raises purchaseCompleted below.
                            if (appContext != null) {
                                appContext!!.showToastMessage("Purchase Failed")
                            }
                        }
                        SubscriptionLog.logSubscription("completePurchase: complete")
                        mutablePurchaseCompleted.value = (true)
                    } else {
                        SubscriptionLog.logSubscription("Subscription Updated acknowledge failed")
                    }
                }

            }
        }
    }

    /**
     * Converts micros to whole currency units and formats them for the device's default locale;
     * 4_990_000 micros in "USD" becomes 4.99, shown as "$4.99" in a US locale. An unknown currency
     * code makes Currency.getInstance throw.
     */
    private fun formatPrice(amountMicros: Long, currencyCode: String): String {
        val numberFormat = NumberFormat.getCurrencyInstance()
        numberFormat.currency = Currency.getInstance(currencyCode)
        return numberFormat.format(amountMicros / 1_000_000.0)
    }

    /**
     * Returns the store-formatted price of the first paid phase across all offers in list order,
     * skipping zero-priced free-trial phases. It returns "Price not available" when details are
     * null or no phase is paid.
     */
    fun getFormattedPrice2(productDetails: ProductDetails?): String {
        SubscriptionLog.logDebug("Formatted price: $productDetails")
        if (productDetails != null) {
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            if (subscriptionOfferDetails != null) {
                for (offerDetail in subscriptionOfferDetails) {
                    val pricingPhaseList = offerDetail.pricingPhases.pricingPhaseList
                    SubscriptionLog.logFreeTrial(offerDetail.pricingPhases.pricingPhaseList.size.toString())
                    for (pricingPhase in pricingPhaseList) {
                        if (pricingPhase.priceAmountMicros != 0L) {
                            logMessage("amount in micros "+pricingPhase.priceAmountMicros,405)
                            val formattedPrice = pricingPhase.formattedPrice
                            SubscriptionLog.logSubscription("Formatted price: $formattedPrice")
                            return formattedPrice
                        }
                    }
                }
            }
        }
        return "Price not available"
    }

    /**
     * Returns the billing period of the first zero-priced phase, read as a free trial and
     * formatted by formatBillingPeriod; a free phase with period "P7D" gives "7 days". The result
     * is empty when no free phase exists.
     */
    fun getFreeTrialDuration(productDetails: ProductDetails?): String {
        if (productDetails != null) {
            val subscriptionOfferDetails = productDetails.subscriptionOfferDetails
            if (subscriptionOfferDetails != null) {
                for (offerDetail in subscriptionOfferDetails) {
                    val pricingPhaseList = offerDetail.pricingPhases.pricingPhaseList
                    SubscriptionLog.logFreeTrial(offerDetail.pricingPhases.pricingPhaseList.size.toString())
                    for (pricingPhase in pricingPhaseList) {
                        SubscriptionLog.logFreeTrial("Amounts: ${pricingPhase.priceAmountMicros}")
                        if (pricingPhase.priceAmountMicros == 0L) {
                            val formattedDuration = formatBillingPeriod(pricingPhase.billingPeriod)
                            SubscriptionLog.logSubscription("Free Trial Duration: $formattedDuration")
                            return formattedDuration
                        }
                    }
                }
            }
        }
        return ""
    }

    /**
     * Divides the first paid phase of the given offer by 12 to get a per-month figure, using
     * integer division on micros. For example, 29_990_000 / 12 = 2_499_166, that is 2.499166,
     * which formatPrice shows as "$2.50" for USD in a US locale.
     */
    fun getMonthlyPrice(yearlyPlan: SubscriptionOfferDetails?): String {
        if (yearlyPlan != null) {
            val pricingPhases = yearlyPlan.pricingPhases
            if (pricingPhases != null) {
                val pricingPhaseList = pricingPhases.pricingPhaseList
                if (pricingPhaseList != null) {
                    for (pricingPhase in pricingPhaseList) {
                        if (pricingPhase.priceAmountMicros != 0L) {
                            val monthlyPriceMicros = pricingPhase.priceAmountMicros / 12
                            val currencyCode = pricingPhase.priceCurrencyCode
                            val formattedMonthlyPrice = formatPrice(monthlyPriceMicros, currencyCode)
                            SubscriptionLog.logSubscription("Monthly formatted price: " + formattedMonthlyPrice)
                            return formattedMonthlyPrice
                        }
                    }
                }
            }
        }
        return "Price not available"
    }

    /**
     * Receives the answers to both queryProductDetails requests and stores details by product ID.
     * Unknown IDs are skipped, and a failed response leaves earlier values as they were.
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {

        SubscriptionLog.logSubscriptionSecond("detail list " + productDetailsList.size)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (productDetails in productDetailsList) {
                SubscriptionLog.logSubscriptionSecond("found product "+productDetails.productId)
                when (productDetails.productId) {
                    "monthly_sub" -> {
                        SubscriptionLog.logSubscriptionSecond("assigning monthly " + (productDetails))
                        monthlyDetails = productDetails
                        productDetails.subscriptionOfferDetails?.forEach { offerDetails ->
                            val offerId = offerDetails.offerId
                            SubscriptionLog.logSubscriptionSecond("\nSubscription Offer ID: $offerId")
                        }
                    }

                    "annual_sub" -> {
                        SubscriptionLog.logSubscriptionSecond("assigning yearly " + (productDetails))

                        yearlyDetails = productDetails
                        productDetails.subscriptionOfferDetails?.forEach { offerDetails ->
                            val offerId = offerDetails.offerId
                            SubscriptionLog.logSubscriptionSecond("\nSubscription Offer ID: $offerId")
                            // Offer IDs are matched exactly. If the store lists neither ID,
                            // yearlyOffer stays as it was, null on first load, and
                            // yearlyOfferPrice then reports "Price not available".
                            if (offerDetails.offerId == "annual-offer") {
                                yearlyOffer = offerDetails
                            }
                            if (offerDetails.offerId == "annual-offer-a") {
                                yearlyOfferA = offerDetails
                            }
                        }

                    }

                    "remove_ads" -> {
                        SubscriptionLog.logSubscription("assigning in app")
                        inAppDetails = productDetails
                    }
                }
            }
        } else {
            SubscriptionLog.logSubscription(
                "onProductDetailsResponse: " + billingResult.responseCode + " " + billingResult.debugMessage
            )
        }
    }

    /**
     * Every purchase in an OK, non-empty result is published to allPurchases and passed to
     * acknowledgePurchase; entitlement flags change only once the acknowledgement succeeds.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !purchases.isNullOrEmpty()) {

            SubscriptionLog.logSubscription("i get response now")
            mutableAllPurchases.value = (purchases)
            for (purchase in purchases) {
                acknowledgePurchase(purchase)

            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // An already-owned item counts as completed for observers, without querying or
            // acknowledging anything.
            mutablePurchaseCompleted.value = true
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            SubscriptionLog.logSubscription("onPurchasesUpdated: Purchase Canceled")
        } else {
            SubscriptionLog.logSubscription("onPurchasesUpdated: Purchase Error")
        }
    }

    /**
     * Builds a new client on each call, replacing any earlier one, with this instance as the
     * purchase listener; enablePendingPurchases lets pending purchases be delivered. It then
     * starts connecting on an IO coroutine.
     */
    fun initBillingClient() {
        SubscriptionLog.logSubscription("Billing Inited")
        // Returning here builds nothing, so billingClient keeps its previous value.
        if (appContext == null)
            return
        billingClient = BillingClient.newBuilder(appContext!!)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        CoroutineScope(Dispatchers.IO).launch {
            startBillingConnection()
        }
    }

    /**
     * Computes 100 minus the yearly offer's first paid price as a rounded percentage of the
     * monthly price, and returns null when either price is missing. The monthly price is the last
     * non-zero phase seen across all monthly offers, because that loop does not break, while the
     * yearly loop stops at the first paid phase.
     */
    fun getYearlyDiscountPercent(
        monthlyDetails:ProductDetails?,
        yearlyOffer: SubscriptionOfferDetails
    ): Long? {
        var monthlyPriceMicros: Long? = null
        var yearlyPriceMicros: Long? = null


        if (monthlyDetails != null ) {
            val monthlySubscriptionOfferDetails = monthlyDetails.subscriptionOfferDetails
            if (monthlySubscriptionOfferDetails != null) {
                for (offerDetail in monthlySubscriptionOfferDetails) {
                    val pricingPhaseList = offerDetail.pricingPhases.pricingPhaseList
                    for (pricingPhase in pricingPhaseList) {
                        if (pricingPhase.priceAmountMicros != 0L) {
                            logMessage("amount in micros "+pricingPhase.priceAmountMicros,413)
                            monthlyPriceMicros = (pricingPhase.priceAmountMicros)
                        }
                    }
                }
            }

        }
        val yearlyPricingPhaseList = yearlyOffer.pricingPhases.pricingPhaseList
        for (pricingPhase in yearlyPricingPhaseList) {
            if (pricingPhase.priceAmountMicros != 0L) {
                logMessage("amount in micros 101 "+pricingPhase.priceAmountMicros+", "+pricingPhase.formattedPrice,413)

                yearlyPriceMicros = (pricingPhase.priceAmountMicros)

                break
            }
        }
        if (monthlyPriceMicros != null && yearlyPriceMicros != null) {
            logMessage(yearlyPriceMicros.toString() + " " + monthlyPriceMicros,413)

            // For example, monthly 10_000_000 and yearly 8_000_000 micros give a ratio of 0.8,
            // which becomes 80, so 20 is returned.
            return 100 - ((yearlyPriceMicros.toDouble() / monthlyPriceMicros.toLong()) * 100.0).roundToLong()

        }
        return null
    }

    /**
     * Gives the store-formatted price of the first paid phase in yearlyOffer, the "annual-offer"
     * offer, and falls back to "Price not available" while that offer is unknown.
     */
    val yearlyOfferPrice: String
        get() {
            val yearlyOffer = yearlyOffer
            if (yearlyOffer != null) {
                val pricingPhases = yearlyOffer.pricingPhases
                if (pricingPhases != null) {
                    val pricingPhaseList = pricingPhases.pricingPhaseList
                    if (pricingPhaseList != null) {
                        for (pricingPhase in pricingPhaseList) {
                            if (pricingPhase.priceAmountMicros != 0L) {
                                logMessage("amount in micros 102 "+pricingPhase.priceAmountMicros,405)
                                val formattedPrice = pricingPhase.formattedPrice
                                SubscriptionLog.logSubscription("Formatted price: $formattedPrice")
                                return formattedPrice
                            }
                        }
                    }
                }
            }
            return "Price not available"
        }

    /** The one-time product's (remove_ads) price as the store shows it. */
    val inAppPrice: String
        get() = inAppDetails?.oneTimePurchaseOfferDetails?.formattedPrice ?: "Price not available"

    /**
     * Applies restored one-time purchases: each product in a PURCHASED purchase sets its flag
     * true, while other states leave flags untouched. An empty list clears remove_ads and
     * publishes an empty list; a failed query changes nothing.
     */
    fun handleInAppPurchases(
        result: BillingResult,
        purchases: List<@JvmSuppressWildcards Purchase>
    ) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            SubscriptionLog.logSubscriptionSecond("queryPurchases ok result " + purchases.size)

            if (purchases.isNotEmpty()) {
                mutableAllPurchases.value = (purchases)

                SubscriptionLog.logSubscription("Subscription Updated")
                SubscriptionLog.logSubscriptionSecond(purchases.size.toString())
                for (purchase in purchases) {
                    SubscriptionLog.logSubscriptionSecond(purchase.products.size.toString())
                    for (product in purchase.products) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            SubscriptionLog.logSubscription("Purchased products " + product)
                            updateSubscriptionState(product, true)
                            // Later purchased entries overwrite earlier ones, so lastPurchase ends
                            // as the last PURCHASED purchase in list order.
                            lastPurchase = purchase
                        }
                    }
                }
            } else {
                updateSubscriptionState("remove_ads", false)
                mutableAllPurchases.value = (emptyList())

                SubscriptionLog.logSubscription("No purchases found")
            }
        } else {
            SubscriptionLog.logSubscription("queryPurchases fail result")
            SubscriptionLog.logSubscription("onProductDetailsResponse: no products " + result.debugMessage)
        }
    }

    /**
     * Applies restored subscriptions. Unlike the in-app handler, each product's flag is set to
     * whether its purchase is PURCHASED, so pending ones set false. An empty list clears both
     * subscription flags, and a failed query changes nothing.
     */
    fun handleSubsPurchases(
        result: BillingResult,
        purchases: List<@JvmSuppressWildcards Purchase>
    ) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            SubscriptionLog.logSubscription("queryPurchases okresult " + purchases.size)
            SubscriptionLog.logDebug("1 "+purchases.size)
            SubscriptionLog.logSubscriptionSecond("Subscription Updated " + purchases.size)
            if (purchases.isNotEmpty()) {
                mutableAllPurchases.value = purchases
                SubscriptionLog.logSubscription("Subscription Updated")
                SubscriptionLog.logDebug("2 "+purchases.size)

                for (purchase in purchases) {
                    for (product in purchase.products) {
                        SubscriptionLog.logSubscriptionSecond("Subscription Updated " + purchase.purchaseState)

                        val n = purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                        updateSubscriptionState(product, n)
                    }
                }
            } else {
                updateSubscriptionState("monthly_sub", false)
                updateSubscriptionState("annual_sub", false)
                mutableAllPurchases.value = emptyList()
            }
        } else {
            SubscriptionLog.logSubscription("queryPurchases fail result")
            SubscriptionLog.logSubscription("onProductDetailsResponse: no products " + result.debugMessage)
        }
    }

}
