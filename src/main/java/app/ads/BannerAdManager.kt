/*
 * Loads banner ads through the XMediator SDK, keeps one loaded view per screen placement, and
 * publishes each placement's load state and view through LiveData. A screen calls a show method.
 * That method either reposts a cached view as already loaded, starts a load through loadBanner or
 * loadInsightScreenBanner, or posts a force-not-show state for a subscriber. The load methods run
 * their guard checks in a fixed order and report through a callback, which the show method uses to
 * store the view and state before posting them. Every load shares the single bannerListener slot,
 * and screens place a returned view into their container with attachAdView.
 */
package app.ads

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import app.logs.EventTracker
import app.logs.isNetworkAvailable
import app.logs.logMessage
import app.logs.noOpMessageOne
import app.logs.noOpMessageTwo
import app.logs.show
import billing.SubscriptionLog
import com.base.architecture.io.R
import com.base.architecture.io.datalayer.firebase.FirebaseHandler
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.weldedor.android.xmediator.core.api.BannerAds
import com.weldedor.android.xmediator.core.api.XMediatorAds

/**
 * Holds one view, one load state and one LiveData for each placement: home, detail, tips,
 * insights, insight screen and intro. Each set is changed only by its own show method. Every
 * change is posted as a new Pair, so observers always get the state and the view
 * together.
 */
object BannerAdManager {
    /**
     * Passed as bannerId by every show method except showIntroBanner, which passes its own
     * literal.
     */
    private const val IS_TEST_ID = "YOUR_BANNER_ID"

    // The one listener currently registered with the SDK; it is replaced on each load.
    private var bannerListener: BannerAds.Listener? = null

    /**
     * A non-null view here makes the next showHomeBanner repost it as STATE_ALREADY_LOADED instead
     * of starting another load.
     */
    private var homeBanner: View? = null
    /**
     * STATE_IDEAL is the starting state, before any show call has run for this placement.
     */
    private var homeBannerState = AdLoadState.STATE_IDEAL
    /**
     * Seeded with the initial (STATE_IDEAL, null) pair, so an observer that attaches before any
     * show call still receives a value at once.
     */
    private val homeBannerLive = MutableLiveData<Pair<AdLoadState, View?>>(Pair(homeBannerState, homeBanner))

    private var detailBanner: View? = null
    private var detailBannerState = AdLoadState.STATE_IDEAL
    private val detailBannerLive = MutableLiveData<Pair<AdLoadState, View?>>(Pair(detailBannerState, detailBanner))

    private var tipsBanner: View? = null
    private var tipsBannerState = AdLoadState.STATE_IDEAL
    private val tipsLive = MutableLiveData<Pair<AdLoadState, View?>>(Pair(tipsBannerState, tipsBanner))

    /**
     * Unlike home and detail, a null context does not hide this placement; only a subscriber does.
     */
    private var insightsBanner: View? = null
    private var insightsBannerState = AdLoadState.STATE_IDEAL
    private val insightsLive = MutableLiveData<Pair<AdLoadState, View?>>(Pair(insightsBannerState, insightsBanner))

    /**
     * Hidden only by an active subscription, not by any subscription, and loaded through
     * loadInsightScreenBanner instead of loadBanner.
     */
    private var insightScreenBanner: View? = null
    private var insightScreenBannerState = AdLoadState.STATE_IDEAL
    private val insightScreenLive = MutableLiveData<Pair<AdLoadState, View?>>(Pair(insightScreenBannerState, insightScreenBanner))

    /**
     * Besides the subscription check, this placement is shown only while
     * FirebaseHandler.showIntroBanner is true.
     */
    private var introBanner: View? = null
    private var introBannerState = AdLoadState.STATE_IDEAL
    private val introLive = MutableLiveData<Pair<AdLoadState, View?>>(Pair(introBannerState, introBanner))

    /**
     * Shows the container, empties it and puts adView in as its only child, so the same cached
     * view can be moved from one screen's container to another.
     */
    fun attachAdView(frameLayout: FrameLayout, adView: View) {
        frameLayout.show()
        // Clears any earlier ad or placeholder, so the container ends up holding just this one
        // view.
        frameLayout.removeAllViews()
        val parent = adView.parent as? ViewGroup
        if (parent == frameLayout) return
        // The view must leave its old parent first, because ViewGroup.addView throws
        // IllegalStateException for a child that still has a parent.
        parent?.removeView(adView)
        frameLayout.addView(adView)
    }

    /**
     * Each getter returns the MutableLiveData itself, and each is a val in an object, so observers
     * always see the same instance for the life of the process.
     */
    fun getInsightScreenLiveData(): MutableLiveData<Pair<AdLoadState, View?>> {
        return insightScreenLive
    }

    fun getInsightsLiveData(): MutableLiveData<Pair<AdLoadState, View?>> {
        return insightsLive
    }

    fun getIntroLiveData(): MutableLiveData<Pair<AdLoadState, View?>> {
        return introLive
    }

    fun getHomeBannerLiveData(): MutableLiveData<Pair<AdLoadState, View?>> {
        return homeBannerLive
    }

    fun getDetailBannerLiveData(): MutableLiveData<Pair<AdLoadState, View?>> {
        return detailBannerLive
    }

    fun getTipsLiveData(): MutableLiveData<Pair<AdLoadState, View?>> {
        return tipsLive
    }

    /**
     * Runs its guards in order. A null context or any subscription reports STATE_FORCE_NOT_SHOW,
     * and no network tracks a no_internet failure and reports STATE_NO_INTERNET. An uninitialized
     * SDK only logs, and adCallBack is not called at all. When every guard passes, it requests the
     * banner named by R.string.loomit_Banner and registers a listener that reports STATE_SUCCESS
     * with the SDK's view once onLoaded finds the ad ready. The success callback therefore arrives
     * later, and it does not arrive when the ad is not ready or no view is returned.
     */
    fun loadBanner(
        context: Context?, bannerId: String, adCallBack: (AdLoadState, View?) -> Unit
    ) {
        if (context != null) {
            if (!SubscriptionLog.hasAnySubscription(context)) {
                if (context.isNetworkAvailable()) {
                    if (AdManager.isInitialized()) {

                        XMediatorAds.Banner.load(context.getString(R.string.loomit_Banner))

                        // Unregisters the previous load's listener before adding the new one, so
                        // at most one listener from this object is attached to the SDK, and an
                        // older request's callback stops firing once a newer load starts.
                        bannerListener?.let { XMediatorAds.Banner.removeListener(it) }
                        bannerListener = (object : BannerAds.Listener {
                                // Called when an ad view has been clicked
                                override fun onClicked(placementId: String) {
                                    Log.d("Banner", "Banner clicked")
                                }

                                // Called when an ad view has its impression registered
                                override fun onImpression(
                                    placementId: String,
                                    impressionData: ImpressionData
                                ) {
                                    // Each impression is recorded twice: once from the SDK's
                                    // ImpressionData and once with the placement and ad space
                                    // name.
                                    Log.d("Banner", "Banner impression ecpm: ${impressionData.ecpm}")

                                    // Track standard impression
                                    EventTracker.trackImpression(impressionData, "banner")
                                    // Track ad impression
                                    EventTracker.trackAdImpression(
                                        context,
                                        context.getString(R.string.loomit_Banner),
                                        "banner", "TodayDetailScreen-banner-ad-space"
                                    )
                                }

                                // Called when an ad view has been loaded.
                                override fun onLoaded(
                                    placementId: String,
                                    loadResult: LoadResult
                                ) {
                                    Log.d("Banner", "Banner loaded")
                                    // Check if the ad is ready to be shown
                                    if (XMediatorAds.Banner.isReady(context.getString(R.string.loomit_Banner))) {
                                        Log.d("BannerAd", "Showing banner")
                                        // The same ad space name is set whichever show method
                                        // started this load, since home, detail, insights, tips
                                        // and intro all come through loadBanner.
                                        XMediatorAds.Banner.setAdSpace(context.getString(R.string.loomit_Banner), "TodayDetailScreen-banner-ad-space")
                                        val bannerView =  XMediatorAds.Banner.getView(context.getString(R.string.loomit_Banner))
                                        // With a null view, nothing is reported, and the caller's
                                        // cached view and state stay as they were.
                                        if (bannerView != null) {
                                            adCallBack.invoke(
                                                AdLoadState.STATE_SUCCESS,
                                                bannerView
                                            )
                                        }
                                    }
                                }
                            }).also { XMediatorAds.Banner.addListener(it) }

                    }else{
                        // No callback on this path, so the caller's state and LiveData keep their
                        // previous values until the next show call.
                        Log.e(
                            "XMediatorInitializer", "banner ad, loomit not init 17"
                        )
                    }
                } else {
                    EventTracker.trackAdImpressionFailed(
                        "banner",
                        "no_internet",
                        context
                    )
                    adCallBack.invoke(AdLoadState.STATE_NO_INTERNET, null)
                }
            } else {
                // A null view reported here is stored by the show method's callback, which clears
                // any cached view for that placement.
                adCallBack.invoke(AdLoadState.STATE_FORCE_NOT_SHOW, null)
            }
        } else {
            adCallBack.invoke(AdLoadState.STATE_FORCE_NOT_SHOW, null)
        }
    }

    /**
     * Uses the same guard order and listener shape as loadBanner. The differences are that the
     * subscription test is hasActiveSubscription and the ad space is the insight-screen name. It
     * shares bannerListener with loadBanner, so starting either method unregisters the listener of
     * whichever load came before it.
     */
    fun loadInsightScreenBanner(
        context: Context?, bannerId: String, adCallBack: (AdLoadState, View?) -> Unit
    ) {
        if (context != null) {
            if (!SubscriptionLog.hasActiveSubscription(context)) {
                if (context.isNetworkAvailable()) {
                    if (AdManager.isInitialized()) {

                        XMediatorAds.Banner.load(context.getString(R.string.loomit_Banner))

                        bannerListener?.let { XMediatorAds.Banner.removeListener(it) }
                        bannerListener = (object : BannerAds.Listener {
                                // Called when an ad view has been clicked
                                override fun onClicked(placementId: String) {
                                    Log.d("Banner", "Banner clicked")
                                }

                                // Called when an ad view has its impression registered
                                override fun onImpression(
                                    placementId: String,
                                    impressionData: ImpressionData
                                ) {
                                    Log.d("Banner", "Banner impression ecpm: ${impressionData.ecpm}")

                                    // Track standard impression
                                    EventTracker.trackImpression(impressionData, "banner")
                                    // Track ad impression
                                    EventTracker.trackAdImpression(
                                        context,
                                        context.getString(R.string.loomit_Banner),
                                        "banner", "InsightScreen-banner-ad-space"
                                    )
                                }

                                // Called when an ad view has been loaded.
                                override fun onLoaded(
                                    placementId: String,
                                    loadResult: LoadResult
                                ) {
                                    Log.d("Banner", "Banner loaded")
                                    // Check if the ad is ready to be shown
                                    if (XMediatorAds.Banner.isReady(context.getString(R.string.loomit_Banner))) {
                                        Log.d("BannerAd", "Showing banner")
                                        XMediatorAds.Banner.setAdSpace(context.getString(R.string.loomit_Banner), "InsightScreen-banner-ad-space")
                                        val bannerView =  XMediatorAds.Banner.getView(context.getString(R.string.loomit_Banner))
                                        if (bannerView != null) {
                                            adCallBack.invoke(
                                                AdLoadState.STATE_SUCCESS,
                                                bannerView
                                            )
                                        }
                                    }
                                }
                            }).also { XMediatorAds.Banner.addListener(it) }

                    }else{
                        Log.e(
                            "XMediatorInitializer", "banner ad, loomit not init 18"
                        )
                    }
                } else {
                    EventTracker.trackAdImpressionFailed(
                        "banner",
                        "no_internet",
                        context
                    )
                    adCallBack.invoke(AdLoadState.STATE_NO_INTERNET, null)
                }
            } else {
                adCallBack.invoke(AdLoadState.STATE_FORCE_NOT_SHOW, null)
            }
        } else {
            adCallBack.invoke(AdLoadState.STATE_FORCE_NOT_SHOW, null)
        }
    }

    /**
     * Picks one of four outcomes. A missing context or any subscription clears the cache and posts
     * STATE_FORCE_NOT_SHOW. A cached view is reposted as STATE_ALREADY_LOADED. Otherwise a load
     * starts, unless the state is STATE_REQUESTING, in which case the current pair is reposted
     * unchanged. Example: a first call with network and an initialized SDK later posts
     * (STATE_SUCCESS, view), and a second call then finds the view and posts
     * (STATE_ALREADY_LOADED, view) without loading again.
     */
    fun showHomeBanner(context: Context?) {
        if (context != null && !SubscriptionLog.hasAnySubscription(context)) {
            if (homeBanner != null) {
                homeBannerState = AdLoadState.STATE_ALREADY_LOADED
                // postValue lets this run from any thread and delivers on the main thread; several
                // posts made before the main thread runs collapse into the last one.
                homeBannerLive.postValue(Pair(homeBannerState, homeBanner))

                if (!homeBannerState.message.isEmpty()) {
                    context.noOpMessageOne(homeBannerState.message)
                }
            } else if (homeBannerState != AdLoadState.STATE_REQUESTING) {
                // The callback overwrites the cache with whatever it receives. A STATE_NO_INTERNET
                // result with a null view therefore leaves the cache empty, and the next call
                // tries a fresh load.
                loadBanner(context, IS_TEST_ID) { newState: AdLoadState, banner: View? ->
                    homeBanner = banner
                    homeBannerState = newState
                    homeBannerLive.postValue(Pair(homeBannerState, homeBanner))

                    if (!homeBannerState.message.isEmpty()) {
                        context.noOpMessageOne(homeBannerState.message)
                    }
                }
            } else {
                homeBannerLive.postValue(Pair(homeBannerState, homeBanner))
            }
        } else {
            // Dropping the view here means that if the subscription later ends, the next call
            // loads a new banner instead of reusing an old one.
            homeBannerState = AdLoadState.STATE_FORCE_NOT_SHOW
            homeBanner = null
            homeBannerLive.postValue(Pair(homeBannerState, homeBanner))
        }
    }

    /**
     * Makes the same four-way decision as showHomeBanner, against the detail cache and LiveData.
     */
    fun showDetailBanner(context: Context?) {
        if (context != null && !SubscriptionLog.hasAnySubscription(context)) {
            if (detailBanner != null) {
                detailBannerState = AdLoadState.STATE_ALREADY_LOADED
                detailBannerLive.postValue(Pair(detailBannerState, detailBanner))

                if (!detailBannerState.message.isEmpty()) {
                    context.noOpMessageOne(detailBannerState.message)
                }
            } else if (detailBannerState != AdLoadState.STATE_REQUESTING) {
                loadBanner(context, IS_TEST_ID) { newState: AdLoadState, banner: View? ->
                    detailBanner = banner
                    detailBannerState = newState
                    detailBannerLive.postValue(Pair(detailBannerState, detailBanner))

                    if (!detailBannerState.message.isEmpty()) {
                        context.noOpMessageOne(detailBannerState.message)
                    }
                }
            } else {
                detailBannerLive.postValue(Pair(detailBannerState, detailBanner))
            }
        } else {
            detailBannerState = AdLoadState.STATE_FORCE_NOT_SHOW
            detailBanner = null
            detailBannerLive.postValue(Pair(detailBannerState, detailBanner))
        }
    }

    /**
     * Same flow as showHomeBanner, except that only an active subscription hides the banner and
     * loading goes through loadInsightScreenBanner.
     */
    fun showInsightScreenBanner(context: Context?) {
        if (context != null && !SubscriptionLog.hasActiveSubscription(context)) {
            if (insightScreenBanner != null) {
                insightScreenBannerState = AdLoadState.STATE_ALREADY_LOADED
                insightScreenLive.postValue(Pair(insightScreenBannerState, insightScreenBanner))

                if (!insightScreenBannerState.message.isEmpty()) {
                    context.noOpMessageOne(insightScreenBannerState.message)
                }
            } else if (insightScreenBannerState != AdLoadState.STATE_REQUESTING) {
                loadInsightScreenBanner(context, IS_TEST_ID) { newState: AdLoadState, banner: View? ->
                    insightScreenBanner = banner
                    insightScreenBannerState = newState
                    insightScreenLive.postValue(Pair(insightScreenBannerState, insightScreenBanner))

                    if (!insightScreenBannerState.message.isEmpty()) {
                        context.noOpMessageOne(insightScreenBannerState.message)
                    }
                }
            } else {
                insightScreenLive.postValue(Pair(insightScreenBannerState, insightScreenBanner))
            }
        } else {
            insightScreenBannerState = AdLoadState.STATE_FORCE_NOT_SHOW
            insightScreenBanner = null
            insightScreenLive.postValue(Pair(insightScreenBannerState, insightScreenBanner))
        }
    }

    /**
     * Checks the subscriber case first, then the cached view, then the requesting state. With a
     * null context it reaches loadBanner, which answers STATE_FORCE_NOT_SHOW with a null view, so
     * the cache is cleared and that state is posted through the callback.
     */
    fun showInsightsBanner(context: Context?) {
        // Only a subscribed user skips the banner; a null context still goes through loadBanner
        if (context != null && SubscriptionLog.hasAnySubscription(context)) {
            insightsBannerState = AdLoadState.STATE_FORCE_NOT_SHOW
            insightsBanner = null
            insightsLive.postValue(Pair(insightsBannerState, insightsBanner))
        } else if (insightsBanner != null) {
            insightsBannerState = AdLoadState.STATE_ALREADY_LOADED
            insightsLive.postValue(Pair(insightsBannerState, insightsBanner))

            // context is checked again because this branch can be reached with a null context.
            if (!insightsBannerState.message.isEmpty() && context != null) {
                context.noOpMessageOne("insights banner ${insightsBannerState.message}")
            }
        } else if (insightsBannerState != AdLoadState.STATE_REQUESTING) {
            loadBanner(context, IS_TEST_ID) { newState: AdLoadState, banner: View? ->
                insightsBanner = banner
                insightsBannerState = newState
                insightsLive.postValue(Pair(insightsBannerState, insightsBanner))

                if (!insightsBannerState.message.isEmpty() && context != null) {
                    context.noOpMessageOne("tips banner ${insightsBannerState.message}")
                }
            }
        } else {
            insightsLive.postValue(Pair(insightsBannerState, insightsBanner))
        }
    }

    /**
     * All three conditions must hold. If FirebaseHandler.showIntroBanner is false, the intro cache
     * is cleared and STATE_FORCE_NOT_SHOW is posted, just as for a subscriber.
     */
    fun showIntroBanner(context: Context?) {
        if (context != null && !SubscriptionLog.hasAnySubscription(context) && FirebaseHandler.showIntroBanner) {
            logMessage("ad5", 76)

            if (introBanner != null) {
                introBannerState = AdLoadState.STATE_ALREADY_LOADED
                introLive.postValue(Pair(introBannerState, introBanner))

                if (!introBannerState.message.isEmpty()) {
                    context.noOpMessageOne(introBannerState.message)
                }
            } else if (introBannerState != AdLoadState.STATE_REQUESTING) {
                logMessage("ad6", 76)

                context.noOpMessageTwo("Intro banner ad request sent")

                loadBanner(context, "YOUR_INTRO_BANNER_AD_UNIT_ID") { newState: AdLoadState, banner: View? ->
                    introBanner = banner
                    introBannerState = newState
                    introLive.postValue(Pair(introBannerState, introBanner))

                    if (!introBannerState.message.isEmpty()) {
                        context.noOpMessageOne(introBannerState.message)
                    }
                }
            } else {
                introLive.postValue(Pair(introBannerState, introBanner))
            }
        } else {
            introBannerState = AdLoadState.STATE_FORCE_NOT_SHOW
            introBanner = null
            introLive.postValue(Pair(introBannerState, introBanner))
        }
    }

    /**
     * Same ordering as showInsightsBanner, applied to the tips cache and LiveData.
     */
    fun showTipsBanner(context: Context?) {
        // Only a subscribed user skips the banner; a null context still goes through loadBanner
        if (context != null && SubscriptionLog.hasAnySubscription(context)) {
            tipsBannerState = AdLoadState.STATE_FORCE_NOT_SHOW
            tipsBanner = null
            tipsLive.postValue(Pair(tipsBannerState, tipsBanner))
        } else if (tipsBanner != null) {
            tipsBannerState = AdLoadState.STATE_ALREADY_LOADED
            tipsLive.postValue(Pair(tipsBannerState, tipsBanner))

            // The null-context check is needed because this branch runs even when context is null.
            if (!tipsBannerState.message.isEmpty() && context != null) {
                context.noOpMessageOne("tips banner ${tipsBannerState.message}")
            }
        } else if (tipsBannerState != AdLoadState.STATE_REQUESTING) {
            loadBanner(context, IS_TEST_ID) { newState: AdLoadState, banner: View? ->
                tipsBanner = banner
                tipsBannerState = newState
                tipsLive.postValue(Pair(tipsBannerState, tipsBanner))

                if (!tipsBannerState.message.isEmpty() && context != null) {
                    context.noOpMessageOne("tips banner ${tipsBannerState.message}")
                }
            }
        } else {
            tipsLive.postValue(Pair(tipsBannerState, tipsBanner))
        }
    }
}
