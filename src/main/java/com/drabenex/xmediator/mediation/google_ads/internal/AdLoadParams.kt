package com.drabenex.xmediator.mediation.google_ads.internal

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.drabenex.xmediator.core.domain.consent.EconomicArea
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import java.lang.ref.WeakReference

/** The ad format a request is resolved for ("ITT", "REW", "BAN"). */
internal data class AdFormat(val value: String)

/** The user's privacy answers as the Google requests carry them (null: no answer). */
internal data class ConsentInfo(
    val hasUserConsent: Boolean?,
    val doNotSell: Boolean?,
    val tagForChildDirectedTreatment: Boolean?,
    val economicArea: EconomicArea?,
    val isPersonalizedAdvertisingEnabled: Boolean,
)

/**
 * What one Google ad is loaded with: its ad unit, the test device, extras, consent and the flags
 * the adapters read. Built positionally by XMediatorGoogleAdsClientBiddingNetwork.buildBidParams.
 */
internal data class AdLoadParams(
    val adUnitId: String,
    val testDeviceEnabled: Boolean,
    val adUnitTrackingId: String?,
    val customRequestAgent: String?,
    val testDeviceId: String?,
    val extraParameters: Map<String, Any?>?,
    val contentUrl: String?,
    val keywords: List<String>?,
    val placementName: String?,
    val consent: ConsentInfo,
    val appName: String,
    val maxVideoLength: Boolean,
    val userId: String?,
    /** The network's impression (and paid value) reaches the show listener. */
    val notifyNetworkImpression: Boolean,
    /** Paid events are reported as network impressions with their value. */
    val revenueReporting: Boolean,
    val blockDescendantFocus: Boolean,
    /** Loads with the activity (when it is still alive) instead of the application context. */
    val useActivityContext: Boolean,
    val startMuted: Boolean,
    val collapsible: Boolean,
    val adaptiveBanner: Boolean,
) {
    /** The ad unit, under the name the fullscreen adapters use. */
    val unit: String get() = adUnitId

    /** The banner adapter's name for the extras. */
    val requestParams: Map<String, Any?>? get() = extraParameters

    /** Google requests name the app that mediates them; an explicit agent wins. */
    val requestAgent: String get() = customRequestAgent ?: appName
}

/** The banner bidder's name for its load params. */
internal typealias BannerLoadParams = AdLoadParams

/** Each extra becomes a custom-targeting pair of the request (null values are left out). */
internal fun AdManagerAdRequest.Builder.applyExtraParameters(extraParameters: Map<String, Any?>?): AdManagerAdRequest.Builder {
    extraParameters?.forEach { (key, value) -> if (value != null) addCustomTargeting(key, value.toString()) }
    return this
}

/** The banner adapter's name for [applyExtraParameters]. */
internal fun AdManagerAdRequest.Builder.applyRequestParams(requestParams: Map<String, Any?>?) =
    applyExtraParameters(requestParams)

/**
 * Puts the user's privacy answers into [bundle] under the AdMob extras keys: non-personalized ads
 * ("npa") without consent to personalized advertising, restricted data processing ("rdp") for a
 * do-not-sell user. An answer the user never gave adds nothing.
 */
@Suppress("UNUSED_PARAMETER")
internal fun putConsentExtras(bundle: Bundle, consent: ConsentInfo, activityWeakReference: WeakReference<out Activity?>) {
    if (consent.hasUserConsent == false || !consent.isPersonalizedAdvertisingEnabled) bundle.putString("npa", "1")
    if (consent.doNotSell == true) bundle.putInt("rdp", 1)
}

/** Adds the consent extras to the request, when there is something to send. */
internal fun AdManagerAdRequest.Builder.setConsent(activityWeakReference: WeakReference<out Activity?>, consent: ConsentInfo): AdManagerAdRequest.Builder {
    val bundle = Bundle()
    putConsentExtras(bundle, consent, activityWeakReference)
    if (!bundle.isEmpty) addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)
    return this
}

/** The context a load runs with: the activity when the params ask for it and it is alive, else the application. */
internal object ActivityContextResolver {
    fun resolveContext(loadParams: AdLoadParams, activityWeakReference: WeakReference<out Activity?>, applicationContext: Application): Context {
        val activity = activityWeakReference.get()
        return if (loadParams.useActivityContext && activity != null && !activity.isFinishing) activity else applicationContext
    }
}

internal fun resolvedContext(loadParams: AdLoadParams, activityWeakReference: WeakReference<out Activity?>, applicationContext: Application): Context =
    ActivityContextResolver.resolveContext(loadParams, activityWeakReference, applicationContext)

internal fun resolveLoadContext(loadParams: AdLoadParams, activityWeakReference: WeakReference<out Activity?>, applicationContext: Application): Context =
    ActivityContextResolver.resolveContext(loadParams, activityWeakReference, applicationContext)
