/*
 * Loads one Google rewarded ad for a mediation placement and shows it. onLoad asks the
 * AdRequestResolver for an AdRequest. On success, onAdLoadResult starts RewardedAd.load and gives
 * the load callback this adapter as the GoogleRewardedAdHolder, whose rewardedAd property both
 * isReady and onShowed read. onShowed attaches the full-screen, paid-event and reward listeners
 * before calling show, and onDestroy clears the held ad.
 */
package com.drabenex.xmediator.mediation.google_ads.internal

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class GoogleRewardedAdapter(
    override val loadParams: AdLoadParams,
    private val activityWeakReference: WeakReference<Activity>,
    private val applicationContext: Application,
    override val logger: AdLogger,
    private val adRequestResolver: AdRequestResolver,
    private val ecpmCalculator: AdOptions,
) : RewardedAdapter(), GoogleRewardedAdHolder {


    /**
     * Null until a loaded ad is assigned through the holder interface; onDestroy sets it back to
     * null.
     */
    override var rewardedAd: RewardedAd? = null
    private var loadJob: CoroutineScope? = null

    /**
     * Ready means only that an ad object is held; the result is logged before it is returned.
     */
    override fun isReady(): Boolean =
        (rewardedAd != null).also {
            logger.debug { isReadyLogMessage(it) }
        }

    /**
     * Created once per adapter and attached to the ad at each show, so paid events go to
     * AdEventReporter with the placement's revenueReporting setting.
     */
    private val paidEventListener = OnPaidEventListener {
        logger.debug { paidEventLogMessage(it) }
        AdEventReporter.reportPaidEvent(
            this,
            logger,
            loadParams.revenueReporting,
            it,
        )
    }

    private val userEarnedRewardListener = OnUserEarnedRewardListener {
        logger.debug { userEarnedRewardLogMessage() }
        // Without a reward listener the event is only reported to the logger.
        val listener = rewardListener
        if (listener != null) {
            listener.onEarnReward()
        } else {
            AdEventReporter.warnMissingListener(logger, "onEarnReward")
        }
    }

    /**
     * After this, isReady returns false and onShowed shows nothing.
     */
    override fun onDestroy() {
        logger.debug { destroyLogMessage() }
        rewardedAd = null
        loadJob?.cancel()
    }

    override fun onLoad() {
        logger.debug { loadLogMessage() }
        adRequestResolver.resolve {
            onAdLoadResult(it)
        }
    }

    /**
     * resolveLoadContext picks the load context from the params, the weak activity reference and
     * the application. A resolver error is reported as a load failure without calling the SDK.
     */
    private fun onAdLoadResult(either: Either<AdapterLoadError, AdRequest>) {
        when (either) {
            is Either.Success -> {
                RewardedAd.load(
                    resolveLoadContext(loadParams, activityWeakReference, applicationContext),
                    loadParams.adUnitId,
                    either.value,
                    GoogleRewardedLoadCallback(this)
                )
            }

            is Either.Error -> {
                AdEventReporter.notifyLoadFailed(this, either.error, logger)
            }
        }
    }

    override fun onShowed(activity: Activity) {
        logger.debug { showLogMessage() }
        // With no ad held, nothing is shown and no listener is attached; the listeners are set
        // before show so that events fired during show reach them.
        rewardedAd?.let {
            it.fullScreenContentCallback = GoogleRewardedFullScreenCallback(this)
            it.onPaidEventListener = paidEventListener
            it.show(activity, userEarnedRewardListener)
        }
    }

    companion object {

        private fun isReadyLogMessage(isReady: Boolean) = "Adapter isReady() called - Result $isReady"

        private fun userEarnedRewardLogMessage() = "onUserEarnedReward"

        private fun paidEventLogMessage(paidEvent: AdValue) = "onPaidEvent: currencyCode=${paidEvent.currencyCode}, precisionType=${paidEvent.precisionType}, valueMicros=${paidEvent.valueMicros}"

        private fun loadLogMessage() = "Adapter load() called"

        private fun destroyLogMessage() = "Adapter destroy() called"

        private fun showLogMessage() = "Adapter show() called"

    }
}
