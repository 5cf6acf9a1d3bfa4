/*
 * Acts as a bidder for a Google rewarded placement: it loads an ad, turns its estimated eCPM into
 * a bid and keeps the ad for showing. getBids returns a response held in the HoldTimer for the bid
 * ID if there is one. Otherwise requestNewAd runs the callback chain resolver → RewardedAd.load →
 * GoogleRewardedBidLoadCallback as one suspend call, through wrapCallback on the main dispatcher.
 * buildBidResponse then estimates the eCPM off the main thread, stores the ad and caches the
 * response. showAdapter later hands the stored ad to a GoogleRewardedAdapter2 for display.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import android.app.Application
import android.content.Context
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.drabenex.xmediator.core.utils.wrapCallback
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GoogleRewardedBiddableAd(
    private val context: Context,
    private val bidSlot: BidSlot,
    private val adRequestResolver: AdRequestResolver,
    internal val logger: AdLogger,
    private val ecpmCalculator: AdOptions,
    private val mainCoroutineDispatcher: MainCoroutineDispatcher,
    private val bidResponseCache: HoldTimer?,
) : BidderAdapter {

    /**
     * Set only once an eCPM has been estimated, so showAdapter passes null if no bid was built.
     */
    private var rewardedAd: RewardedAd? = null

    // A bid held for this placement is served before a new ad is requested.
    override suspend fun getBids(): Either<AdapterLoadError, BidderAdapterResponse> =
        (bidResponseCache?.get(bidSlot.bidID) as BidderAdapterResponse?)?.success()
            ?: requestNewAd()

    /**
     * The callback side resumes with a pair that holds either the ad or an error. A pair of null
     * and a RequestFailed returns that error; a pair with both values null falls back to
     * AdapterLoadError.Unexpected.
     */
    private suspend fun requestNewAd(): Either<AdapterLoadError, BidderAdapterResponse> {
        val result = wrapCallback<RewardedAd, AdapterLoadError>(mainCoroutineDispatcher) { safeContinuation -> requestAd(safeContinuation) }
        val ad = result.first ?: return result.second?.error() ?: AdapterLoadError.Unexpected.error()
        return buildBidResponse(ad)
    }

    private fun requestAd(safeContinuation: SafeContinuation<Pair<RewardedAd?, AdapterLoadError?>>) =
        adRequestResolver.resolve { onBidResolved(safeContinuation, it) }

    /**
     * Runs when the resolver answers and loads with bidSlot.bidID as the ad unit ID. On a resolver
     * error it resumes at once without contacting the SDK.
     */
    private fun onBidResolved(safeContinuation: SafeContinuation<Pair<RewardedAd?, AdapterLoadError?>>, either: Either<AdapterLoadError, AdRequest>) {
        when (either) {
            is Either.Success -> {
                RewardedAd.load(
                    context,
                    bidSlot.bidID,
                    either.value,
                    GoogleRewardedBidLoadCallback(this, safeContinuation)
                )
            }

            is Either.Error -> {
                logger.error { failureLogMessage(either) }
                safeContinuation.resume(null to either.error)
            }
        }
    }

    /**
     * The estimate runs on Dispatchers.Default. A null estimate fails the bid with code 100002 and
     * leaves any previously stored ad in place.
     */
    private suspend fun buildBidResponse(rewardedAd: RewardedAd): Either<AdapterLoadError, BidderAdapterResponse> {
        val ecpm = withContext(Dispatchers.Default) {
            ecpmCalculator.estimateEcpm(rewardedAd)
        }
        return if (ecpm != null) {
            this@GoogleRewardedBiddableAd.rewardedAd = rewardedAd
            val subNetworkName = rewardedAd.responseInfo.subNetworkName()
            // localParams carries the placement ID, this object as "google-ad", and the
            // sub-network name only when the response info has one; trackName reuses the bid ID.
            BidderAdapterResponse(
                ecpm = ecpm.value,
                localParams = mutableMapOf<String, Any>(
                    "google-placement-id" to bidSlot.bidID,
                    "google-ad" to this,
                ).also {
                    if (subNetworkName != null) {
                        it["sub-network-name"] = subNetworkName
                    }
                },
                trackName = bidSlot.bidID
            ).apply {
                // Stored under the bid ID, so a later getBids call for this slot can return the
                // same response without loading again.
                bidResponseCache?.put(bidSlot.bidID, this)
            }.success()
        } else {
            AdapterLoadError.RequestFailed(100002, message = "Could not estimate ecpm for ad.")
                .error()
        }
    }

    /** The adapter that shows the ad this bid loaded (its instance's RewardedAdapter2 runs it). */
    internal fun showAdapter(): GoogleRewardedAdapter2 =
        GoogleRewardedAdapter2(adRequestResolver.loadParams, context.applicationContext as Application, logger, adRequestResolver.activityWeakReference)
            .also { it.rewardedAd = rewardedAd }

    /**
     * Exactly one slot of the resumed pair is non-null: the ad on load, or on failure a
     * RequestFailed that carries the SDK's error code and message.
     */
    class GoogleRewardedBidLoadCallback(
        private val bidAd: GoogleRewardedBiddableAd,
        private val continuation: SafeContinuation<Pair<RewardedAd?, AdapterLoadError?>>,
    ) : RewardedAdLoadCallback() {

        override fun onAdFailedToLoad(error: LoadAdError) {
            bidAd.logger.info { failureLogMessage(error) }
            continuation.resume(
                null to AdapterLoadError.RequestFailed(
                    error.code,
                    message = error.message
                )
            )
        }

        override fun onAdLoaded(rewardedAd: RewardedAd) {
            bidAd.logger.info { loadedLogMessage(rewardedAd) }
            continuation.resume(rewardedAd to null)
        }

        companion object {
            private fun failureLogMessage(error: LoadAdError) = "#onAdFailedToLoad. Error: ${error.message}"

            private fun loadedLogMessage(ad: RewardedAd) = "#onAdLoaded ${ad.responseInfo.toLogString()}"
        }
    }

    companion object {
        /**
         * Casts to Either.Error, so it may only be called from the error branch of onBidResolved.
         */
        private fun failureLogMessage(either: Either<AdapterLoadError, AdRequest>) =
            "Failed to resolve ad request: ${(either as Either.Error<AdapterLoadError>).error.message}"
    }
}
