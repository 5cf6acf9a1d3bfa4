/*
 * Wraps a Google Mobile Ads banner as a bidding adapter. getBids either reuses an ad already
 * stored in the optional cache for this slot's bid ID, or builds, configures and loads a fresh
 * AdView on the main dispatcher and suspends until a result arrives. For a newly loaded ad, the
 * eCPM is estimated off the main thread and turned into a BidderAdapterResponse whose local params
 * carry this adapter under "google-ad"; when a cache is present, the ad is stored there. The
 * exposed view field is what gets shown; load() only logs, and destroy() releases listeners and
 * the owned AdView.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.banner.BannerAdapter as Embeddable
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.fullscreen.listeners.LoadableListener
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.drabenex.xmediator.core.utils.wrapCallback
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.withContext

internal class GoogleAdsBannerBiddableAd(
    private val context: Context,
    private val bidSlot: BidSlot,
    private val adRequestResolver: AdRequestResolver,
    private val bannerSize: BannerSize,
    private val loadParams: BannerLoadParams,
    private val logger: AdLogger,
    private val ecpmCalculator: AdOptions,
    private val mainCoroutineDispatcher: MainCoroutineDispatcher,
    private val bidCache: BannerAdSize?
) : Embeddable, BidderAdapter, Loadable {

    /**
     * Set either to the cached AdView or to the freshly loaded one once its request resolves.
     */
    override var view: View? = null
    override var loadListener: LoadableListener? = null
    override var showListener: AdapterShowListener? = null
    override var networkImpressionAware: Boolean = true
    /**
     * Only startRequest assigns this, so a reused cached view is held in view but not here.
     */
    private var adView: AdView? = null

    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> {
        var result: Either<AdapterLoadError, BidderAdapterResponse>? = null
        // Reuse an ad already loaded for this placement, if one is cached
        if (bidCache != null) {
            val cached = bidCache.cache.get(bidSlot.bidID)
            if (cached != null) {
                // Rebinds the cached view's events to this adapter; the continuation is null
                // because no load is being awaited.
                cached.adView.adListener = AdViewListener(this, null)
                view = cached.adView
                result = BidderAdapterResponse(
                    ecpm = cached.response.ecpm,
                    localParams = cached.response.localParams.toMutableMap().apply {
                        this["google-ad"] = this@GoogleAdsBannerBiddableAd
                    },
                    trackName = cached.response.trackName
                ).success()
            }
        }

        // A null result means there was no cache or no entry for this bid ID, so a new request is
        // made.
        return result ?: requestNewAd()
    }

    /**
     * Loading is only supported through getBids, so this just logs a warning.
     */
    override fun load() {
        logger.warn { getLoadNotSupportedMessage() }
    }

    override fun destroy() {
        view = null
        loadListener = null
        showListener = null
        adView?.destroy()
        adView = null
    }

    private suspend fun requestNewAd(): Either<AdapterLoadError, BidderAdapterResponse> {
        // startRequest runs through wrapCallback on the main dispatcher and resumes with a pair
        // holding either a loaded view or an error.
        val (loadedAdView, loadError) = mainCoroutineDispatcher.wrapCallback { safeContinuation: SafeContinuation<Pair<AdView?, AdapterLoadError?>> ->
            startRequest(safeContinuation)
        }
        if (loadedAdView == null) {
            // If neither a view nor an error came back, this falls back to
            // AdapterLoadError.Unexpected.
            return loadError?.error() ?: AdapterLoadError.Unexpected.error()
        }
        return cacheBidResult(loadedAdView)
    }

    private suspend fun cacheBidResult(adView: AdView): Either<AdapterLoadError, BidderAdapterResponse> {
        // The estimate runs on the Default dispatcher; a null estimate ends the bid with
        // RequestFailed code 100002, and nothing is cached.
        val ecpm = withContext(Dispatchers.Default) {
            adView.estimateEcpm(ecpmCalculator)
        } ?: return AdapterLoadError.RequestFailed(
            100002,
            message = "Could not estimate ecpm for ad."
        ).error()

        val response = ecpm.buildBidderResponse()

        // Caches the view created by startRequest under the slot's bid ID, so a later getBids for
        // the same slot can reuse it.
        this.adView?.let { currentAdView ->
            bidCache?.cache?.store(
                key = bidSlot.bidID,
                value = CachedBid(currentAdView, response)
            )
        }
        return response.success()
    }

    private fun startRequest(
        safeContinuation: SafeContinuation<Pair<AdView?, AdapterLoadError?>>
    ) {
        logger.debug { getBidsCalledMessage() }

        // Assigned to the field before configuration so that the resolver callback, response
        // building and destroy all see this instance.
        val htmlAdView =
            AdView(context).also { adView = it }

        fun AdView.configureAdSize() {
            // For example, Phone maps to the 320x50 BANNER size and Tablet maps to the 728x90
            // LEADERBOARD size.
            adSize = when (bannerSize) {
                BannerSize.Phone ->
                    AdSize.BANNER
                BannerSize.Mrec ->
                    AdSize.MEDIUM_RECTANGLE
                BannerSize.Tablet ->
                    AdSize.LEADERBOARD
            }
        }

        fun AdView.configureAdUnitId() {
            adUnitId = bidSlot.bidID
        }

        fun AdView.configureBlockDescendantFocus() {
            if (loadParams.blockDescendantFocus) {
                descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
        }

        fun AdView.configureAdListener() {
            adListener = AdViewListener(this@GoogleAdsBannerBiddableAd, safeContinuation)
        }

        // All configuration, including the listener holding the continuation, is applied before
        // the request is resolved and loadAd can fire events.
        htmlAdView.apply {
            configureAdSize()
            configureAdUnitId()
            configureBlockDescendantFocus()
            configureAdListener()
        }
        // Only the error branch resumes here; on success, the outcome is delivered by the
        // AdViewListener that was given the continuation.
        adRequestResolver.resolve { result ->
            when (result) {
                is Either.Success -> {
                    adView?.loadAd(result.value)
                    view = adView
                }

                is Either.Error ->
                    safeContinuation.resume(null to result.error)
            }
        }
    }

    private fun EcpmEstimate.buildBidderResponse(): BidderAdapterResponse {
        logger.info {
            getResponseInfoText()
        }

        // The sub-network name is added to the metadata only when the response info yields one.
        val networkName = adView?.responseInfo?.let { info ->
            ResponseInfoFormatter.networkName(info)
        }
        val metadata = mutableMapOf<String, Any>(
            "google-placement-id" to bidSlot.bidID,
            "google-ad" to this@GoogleAdsBannerBiddableAd
        )
        if (networkName != null) {
            metadata["sub-network-name"] = networkName
        }

        // Uses the estimate's value as the eCPM and the slot's bid ID as the track name.
        return BidderAdapterResponse(
            ecpm = value,
            localParams = metadata,
            trackName = bidSlot.bidID
        )
    }

    private fun getLoadNotSupportedMessage() = "Adapter load() called. It should not be called, only load through getBids()"

    private fun getResponseInfoText() = AdEventReporter.responseInfoText(adView?.responseInfo)

    private fun getBidsCalledMessage() = "Adapter getBids() called"
}
