/*
 * Loads AdMob native ads and binds them into NativeAdView layouts. loadNativeAd hands its result
 * to a caller callback. loadLanguageNativeAd instead writes the shared top-level adState and posts
 * some of its transitions through adStateLiveData. Both loaders skip the request for paying users
 * or when offline, start video muted, ask for non-personalized ads when the consent status is
 * "MINOR", and attach attachPaidEventListener to each loaded ad. The inflate functions inflate a
 * layout, fill it through populateNativeAdView or populateNativeAdViewWithMedia, and make it the
 * holder's only child.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.logs.EventTracker
import app.logs.isNetworkAvailable
import app.logs.logMessage
import app.logs.noOpMessageOne
import com.base.architecture.io.R
import com.base.architecture.io.baseclasses.MainApplication
import com.base.architecture.io.datalayer.firebase.myPostAnalyticEventImpression
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

/*
 * Helpers for native ads:
 * - load native ads through callbacks
 * - keep the languages native ad as an observable state
 * - hold up to 6 cached native ads
 * - populate a NativeAdView with its assets (icon, headline, body, CTA, media)
 * - attach an OnPaidEventListener for ad revenue
 */

// cache for up to 6 native ads at a time
var primaryAd: NativeAd? = null
var secondaryAd: NativeAd? = null
var tertiaryAd: NativeAd? = null

var quaternaryAd: NativeAd? = null
var quinaryAd: NativeAd? = null
var senaryAd: NativeAd? = null

/**
 * Starts as (STATE_IDEAL, null) and is written only by loadLanguageNativeAd. Only the SUCCESS and
 * FAILED states are posted to adStateLiveData; the REQUESTING, NO_INTERNET and FORCE_NOT_SHOW
 * states are visible only by reading this variable.
 */
var adState: Pair<AdLoadState, NativeAd?> = Pair(AdLoadState.STATE_IDEAL, null)

/**
 * Seeded with adState's value at initialization. Updates use postValue because load callbacks may
 * run off the main thread; observers receive the value later, on the main thread.
 */
val adStateLiveData = MutableLiveData(adState)

fun Activity.inflateNativeAd(
    nativeAdHolder: FrameLayout,
    nativeType: Int,
    nativeAd: NativeAd,
    scaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER
) {
    // The cast requires the layout's root to be a NativeAdView; any other root throws
    // ClassCastException.
    val adView = layoutInflater.inflate(nativeType, null, false) as NativeAdView
    populateNativeAdView(nativeAd, adView, scaleType)
    // Clearing the holder first means repeated calls replace the previous ad instead of stacking
    // views.
    nativeAdHolder.removeAllViews()
    nativeAdHolder.addView(adView)
}


fun Activity.inflateNativeAdUnlessSubscribed(
    nativeAdHolder: FrameLayout,
    nativeType: Int,
    nativeAd: NativeAd,
    videoContent: Boolean = false,
    failCallback: () -> Unit // if already subscribed
) {
    // For subscribers nothing is inflated and failCallback runs instead, so the caller can hide or
    // collapse the holder.
    if (ConsentHelper.getConsentManager(this).isSubscribed()) {
        failCallback() // Don't inflate the ad
    } else {

        val adView = layoutInflater.inflate(nativeType, null, false) as NativeAdView
        populateNativeAdViewWithMedia(nativeAd, adView, videoContent)
        nativeAdHolder.removeAllViews()
        nativeAdHolder.addView(adView)

    }
}


fun logNativeAd(msg: String) {
    Log.d("nativeAdFlow", msg)
}

fun clearText(textView: TextView) {
    textView.text = ""
}

/**
 * Null-safe, so a layout without the optional view is silently skipped.
 */
fun hideView(view: View?) {
    view?.visibility = View.GONE
}

/* _____________NATIVE LOADING__________________*/

fun loadNativeAd(context: Context, nativeId: String, adResult: (NativeAd?) -> Unit) {

    // Turns a known unit id into the placement name used by the impression analytics. For example,
    // "HOME_NATIVE_AD_UNIT_ID" gives "Native_Home"; any unlisted id gives "Ad".
    val screenName = when (nativeId) {
        "HOME_NATIVE_AD_UNIT_ID" -> "Native_Home"
        "INSIGHTS_NATIVE_AD_UNIT_ID" -> "Native_Insights"
        "LANGUAGES_NATIVE_AD_UNIT_ID" -> "Native_Languages"
        else -> "Ad"
    }

    // The subscribed and offline branches call adResult(null) at once, inside this call. A load
    // failure later also passes null, so the argument alone can't tell a skipped request from a
    // failed one.
    if (!ConsentHelper.getConsentManager(context).isSubscribed()) {
        if (isNetworkAvailable(context)) {
            logNativeAd("native ad request sent")
            noOpMessageOne(context, "Native Ad request Sent")
            val builder = AdLoader.Builder(context, nativeId)

            builder.forNativeAd { nativeAd ->

                logNativeAd("native ad loaded successfully 2")

                // The revenue listener is attached before the ad reaches the caller, so paid
                // events from its later impressions are reported.
                attachPaidEventListener( nativeAd )

                adResult(nativeAd)
            }

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

            builder.withNativeAdOptions(adOptions)

            // This listener only logs and tracks events. Success is delivered through forNativeAd,
            // so onAdLoaded doesn't call adResult; failure is delivered here as null.
            val adLoader = builder.withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {

                        val errorDetails = "${error.domain}, code: ${error.code}, message: ${error.message}"
                        logNativeAd("failed to load native ad 1 $errorDetails")

                        EventTracker.trackAdImpressionFailed(
                            adType = "native",
                            error = errorDetails,
                            activity = context
                        )

                        adResult(null)

                    }

                    // Runs when the SDK counts an impression and reports screenName both to
                    // Firebase and to EventTracker.
                    override fun onAdImpression() {
                        super.onAdImpression()
                        // Firebase Events
                        context.myPostAnalyticEventImpression(screenName)
                        EventTracker.trackAdImpression(
                            context = context,
                            unitId = nativeId,
                            adFormat = "native",
                            placement = screenName
                        )

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        noOpMessageOne(
                            context,
                            "Native ad loaded successfully"
                        )
                        Log.d("NativeAd", "Native ad load with admob")
                    }
                }
            ).build()

            // non-personalized ads for users whose consent status is MINOR
            val extras = Bundle()
            // The AdMob adapter reads "npa" = "1" as a request for non-personalized ads. The
            // bundle is attached only for the "MINOR" consent status.
            extras.putString("npa", "1")

            val request = if (MainApplication.getConsentStatus() == "MINOR") {
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            } else {
                AdRequest.Builder().build()
            }


            // Loading is asynchronous. The result arrives later through forNativeAd or
            // onAdFailedToLoad.
            adLoader.loadAd(request)

        }
        else {
            noOpMessageOne( context, "No Internet , Not Sending native ad request")
            adResult(null)
        }

    }
    else {
        logNativeAd("native ad request not sending because subscribed already ")
        adResult(null)
    }

}

/* _____________ LANGUAGES NATIVE __________________*/

fun Context.loadLanguageNativeAd() {

    // This gate uses the purchase flag, unlike loadNativeAd, which uses the subscription flag.
    if (!ConsentHelper.getConsentManager(this).isPurchased()) {
        if (isNetworkAvailable(this)) {
            logNativeAd("native ad request sent")
            noOpMessageOne(this, "Language Native Ad request Sent")
            val builder = AdLoader.Builder(this, "LANGUAGES_NATIVE_AD_UNIT_ID")

            builder.forNativeAd { nativeAd ->
                logNativeAd("language native ad loaded successfully 2")

                attachPaidEventListener( nativeAd )

                // A successful load stores the ad together with the state and publishes the pair,
                // so observers get both in one update.
                adState = Pair(AdLoadState.STATE_SUCCESS, nativeAd)
                adStateLiveData.postValue(adState)
            }

            val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

            builder.withNativeAdOptions(adOptions)

            val adLoader = builder.withAdListener(
                object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {

                        val errorDetails = "${error.domain}, code: ${error.code}, message: ${error.message}"
                        logNativeAd("failed to load native ad 1 $errorDetails")

                        EventTracker.trackAdImpressionFailed(
                            adType = "native",
                            error = errorDetails,
                            activity = this@loadLanguageNativeAd
                        )

                        // A failure clears the stored ad and publishes STATE_FAILED.
                        adState = Pair(AdLoadState.STATE_FAILED, null)
                        adStateLiveData.postValue(adState)

                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        // Firebase Events
                        this@loadLanguageNativeAd.myPostAnalyticEventImpression("Native_Languages")
                        // The tracker placement here is "languages", while Firebase gets
                        // "Native_Languages". loadNativeAd passes the same screenName to both.
                        EventTracker.trackAdImpression(
                            context = this@loadLanguageNativeAd,
                            unitId = "LANGUAGES_NATIVE_AD_UNIT_ID",
                            adFormat = "native",
                            placement = "languages"
                        )

                    }

                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        noOpMessageOne(
                            this@loadLanguageNativeAd,
                            "Language Native ad loaded successfully"
                        )
                        Log.d("NativeAd", "Native ad load with admob")
                    }
                }
            ).build()

            // Set after the loader is built and before loadAd, without posting, so observers still
            // hold the previous value while the request is in flight.
            adState = Pair(AdLoadState.STATE_REQUESTING, null)

            // non-personalized ads for users whose consent status is MINOR
            val extras = Bundle()
            extras.putString("npa", "1")

            val request = if (MainApplication.getConsentStatus() == "MINOR") {
                AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, extras).build()
            } else {
                AdRequest.Builder().build()
            }


            adLoader.loadAd(request)

        } else {
            noOpMessageOne(this, "No Internet , Not Sending language native ad request")
            // This state is only stored; observers of adStateLiveData aren't notified.
            adState = Pair(AdLoadState.STATE_NO_INTERNET, null)
        }

    } else {
        logNativeAd("language native ad request not sending because subscribed already ")
        // This state is stored without posting, like the no-internet case.
        adState = Pair(AdLoadState.STATE_FORCE_NOT_SHOW, null)
    }
}


/* _____________NATIVE POPULATE __________________*/

fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView, scaleType: ImageView.ScaleType?) {
    // Asset views are looked up by id, so the layout must contain adHeadline and adBody as
    // TextViews and callToAction as a Button, or the non-null casts below throw. adIcon may be
    // absent because its cast is nullable.
    adView.iconView = adView.findViewById(R.id.adIcon)
    adView.headlineView = adView.findViewById(R.id.adHeadline)
    adView.bodyView = adView.findViewById(R.id.adBody)
    adView.callToActionView = adView.findViewById(R.id.callToAction)

    // A missing headline or body is blanked, so the view keeps its space. A missing icon or call
    // to action is set to GONE instead.
    val adHeadLine = nativeAd.headline
    if (adHeadLine != null) {

        (adView.headlineView as TextView).text = adHeadLine
    }
    else clearText(adView.headlineView as TextView)

    nativeAd.body?.let { (adView.bodyView as TextView).text = it }
    ?: clearText(adView.bodyView as TextView)

    // If the icon exists but the layout has no adIcon, the safe call yields null and the elvis
    // calls hideView(null), which does nothing.
    nativeAd.icon?.let { (adView.iconView as ImageView?)?.setImageDrawable(it.drawable) }
    ?: hideView(adView.iconView)


    nativeAd.callToAction?.let { (adView.callToActionView as Button).text = it }
    ?: hideView(adView.callToActionView)

    // Called after every asset view is registered and filled, so the SDK ties clicks and
    // impressions to the populated views.
    adView.setNativeAd(nativeAd)
}

/**
 * The media view is registered only when videoContent is true. Otherwise mediaView stays unset and
 * no media asset is shown.
 */
fun populateNativeAdViewWithMedia(nativeAd: NativeAd, adView: NativeAdView, videoContent: Boolean) {
    if (videoContent) {
        adView.mediaView = adView.findViewById(R.id.adMedia)
    }



    adView.iconView = adView.findViewById(R.id.adIcon)
    adView.headlineView = adView.findViewById(R.id.adHeadline)
    adView.bodyView = adView.findViewById(R.id.adBody)
    adView.callToActionView = adView.findViewById(R.id.callToAction)

    if (videoContent) {
        val mediaContent = nativeAd.mediaContent
        adView.mediaView?.let {
            // Media is bound only when both the ad has media content and the layout has adMedia;
            // it is center-cropped to fill the view.
            if (mediaContent != null) {
                it.mediaContent = mediaContent
                it.imageScaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
    }



    val adHeadLine = nativeAd.headline
    if (adHeadLine != null) {

        (adView.headlineView as TextView).text = adHeadLine
    }
    else clearText(adView.headlineView as TextView)

    // Same asset rules as populateNativeAdView, except the body text is also logged.
    nativeAd.body?.let {
        logMessage("adbody $it")
        (adView.bodyView as TextView).text = it
    }
    ?: clearText(adView.bodyView as TextView)

    nativeAd.icon?.let { (adView.iconView as ImageView?)?.setImageDrawable(it.drawable) }
    ?: hideView(adView.iconView)


    nativeAd.callToAction?.let { (adView.callToActionView as Button).text = it }
    ?: hideView(adView.callToActionView)


    // Binding happens before the video controller is inspected, so the media content is already
    // attached to the view.
    adView.setNativeAd(nativeAd)

    if (videoContent) {
        val mediaContent = nativeAd.mediaContent
        val videoController: VideoController? = mediaContent?.videoController

        if (videoController != null) {
            if (videoController.hasVideoContent()) {
                // The lifecycle callback only logs when the video ends; playback itself is handled
                // by the SDK.
                videoController.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                    override fun onVideoEnd() {
                        logNativeAd("native ad video ended 1")
                        super.onVideoEnd()
                    }
                })
            } else {
                logNativeAd("native ad not contains video 1")
            }
        }

    }

}


/**
 * Reports each paid event with the revenue converted from micros to units: for example,
 * valueMicros 25000 becomes 25000 / 1_000_000.0 = 0.025.
 */
fun attachPaidEventListener( nativeAd: NativeAd) {
    nativeAd.setOnPaidEventListener { adValue: AdValue ->
        val valueMicros = adValue.valueMicros
        // A null or blank currency code falls back to "USD".
        val currency = adValue.currencyCode.takeIf { !it.isNullOrBlank() } ?: "USD"

        // The source is the mediation adapter class name from the response info; a missing or
        // blank name is reported as "AdMob".
        val adSourceName = nativeAd.responseInfo
            ?.mediationAdapterClassName
            ?.takeIf { it.isNotBlank() }
            ?: "AdMob"

        EventTracker.trackAdRevenue(
            source = adSourceName,
            currency = currency,
            valueUSD = valueMicros / 1_000_000.0
        )
    }
}
