/*
 * Adapts the AppLovin SDK's interstitial API to the mediation InterstitialAdapter contract for one
 * zone id. onLoad claims the zone in a store that all adapter instances share, then reuses a
 * stored ready ad or asks the SDK for one, which is stored and reported through loadListener.
 * onShowed takes an ad from the store, shows it with a listener that forwards events to
 * showListener, and drops the claim. onDestroy drops the claim only if no show did, and the
 * wasAdded flag keeps both from releasing it.
 */
package com.drabenex.xmediator.mediation.applovin.internal

import android.app.Activity
import android.app.Application
import com.applovin.adview.AppLovinInterstitialAd
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinSdk
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference

internal class AppLovinInterstitialAdapter(
    private val applicationContext: Application,
    private val loadParams: AppLovinLoadParams,
) : InterstitialAdapter() {

    /**
     * Reports loaded at once when the store already holds a ready ad for the zone, so no SDK
     * request is made; otherwise the result arrives later through AdLoadListener.
     */
    private fun loadNextAd() {
        if (adStore.findReadyAdsByZoneId(loadParams.zoneId).isNotEmpty()) {
            loadListener?.onLoaded()
            XMediatorLogger.debug(Category.appLovin) { preloadedLogMessage() }
        } else {
            AppLovinSdk.getInstance(applicationContext)
                .adService
                .loadNextAdForZoneId(loadParams.zoneId, AdLoadListener())
            XMediatorLogger.debug(Category.appLovin) { loadNextLogMessage() }
        }
    }

    /**
     * Inner class so callbacks reach this adapter's loadParams and loadListener. The ad is stored
     * before onLoaded fires, so isReady and onShowed can already find it.
     */
    private inner class AdLoadListener : AppLovinAdLoadListener {

        override fun adReceived(appLovinAd: AppLovinAd) {
            XMediatorLogger.debug(Category.appLovin) { receivedLogMessage(appLovinAd) }
            adStore.storeReadyAd(loadParams.zoneId, appLovinAd)
            loadListener?.onLoaded()
        }

        override fun failedToReceiveAd(errorCode: Int) {
            XMediatorLogger.debug(Category.appLovin) { errorLogMessage(errorCode) }
            // The SDK's integer code is passed through unchanged inside RequestFailed.
            loadListener?.onFailedToLoad(AdapterLoadError.RequestFailed(errorCode))
        }
    }

    override fun isReady(): Boolean =
        adStore.findReadyAdsByZoneId(loadParams.zoneId).isNotEmpty()

    private fun showAd(ad: AppLovinAd) {
        XMediatorLogger.debug(Category.appLovin) { showAndRenderLogMessage(ad) }
        AdDisplayClickListener(this).let { adListener ->
            AppLovinInterstitialAd.create().run {
                setAdDisplayListener(adListener)
                setAdClickListener(adListener)
                showAndRender(ad)
            }
        }

        // The zone is released as soon as showAndRender returns, without waiting for adHidden, so
        // the claim is gone while the ad is still on screen.
        XMediatorLogger.debug(Category.appLovin) { earlyReleaseLogMessage() }
        if (wasAdded) {
            adStore.findZoneStateAndUpdate(loadParams.zoneId) {
                inUse = false
            }
        }
        // Cleared so that a later onDestroy does not update the zone state a second time.
        wasAdded = false
    }

    /**
     * True only while this instance holds the zone claim from addZone. It is set in onLoad and
     * cleared after a show.
     */
    private var wasAdded = false
    override fun onLoad() {
        XMediatorLogger.debug(Category.appLovin) { loadedLogMessage() }

        // When addZone returns false, this load fails with ALREADY_LOADED and never requests an
        // ad.
        wasAdded = adStore.addZone(loadParams.zoneId)

        if (wasAdded) {
            XMediatorLogger.debug(Category.appLovin) { wasAddedLogMessage() }
            loadNextAd()
        } else {
            XMediatorLogger.debug(Category.appLovin) { alreadyLoadedLogMessage() }
            loadListener?.onFailedToLoad(
                AdapterLoadError.RequestFailed(
                    reason = "ALREADY_LOADED"
                )
            )
        }
    }

    override fun onShowed(activity: Activity) {
        XMediatorLogger.debug(Category.appLovin) { showedLogMessage() }
        // A null lookup is reported as NO_LONGER_AVAILABLE instead of being shown.
        val maybeAd = adStore.findAdByZoneId(zoneId = loadParams.zoneId)
        if (maybeAd == null) {
            showListener?.onFailedToShow(AdapterShowError.ShowFailed(errorName = "NO_LONGER_AVAILABLE"))
            XMediatorLogger.debug(Category.appLovin) { showFailedLogMessage() }
        } else {
            showAd(maybeAd)
        }
    }

    /**
     * After a show, wasAdded is already false, so this releases nothing.
     */
    override fun onDestroy() {
        XMediatorLogger.debug(Category.appLovin) { destroyLogMessage() }
        if (wasAdded) {
            adStore.findZoneStateAndUpdate(loadParams.zoneId) {
                inUse = false
            }
        }
    }

    /**
     * Nested rather than inner, and holding only a weak reference, so keeping this listener does
     * not keep the adapter alive. Once the adapter is collected, events are dropped.
     */
    private class AdDisplayClickListener(adapter: AppLovinInterstitialAdapter) : AppLovinAdDisplayListener, AppLovinAdClickListener {
        private val adapterRef = WeakReference(adapter)

        override fun adClicked(ad: AppLovinAd?) {
            XMediatorLogger.debug(Category.appLovin) { adClickedLogMessage(ad) }
            adapterRef.get()?.showListener?.onClicked()
        }

        override fun adDisplayed(ad: AppLovinAd) {
            XMediatorLogger.debug(Category.appLovin) { adDisplayedLogMessage(ad) }
            adapterRef.get()?.showListener?.onShowed()
        }

        override fun adHidden(ad: AppLovinAd) {
            XMediatorLogger.debug(Category.appLovin) { adHiddenLogMessage(ad) }
            adapterRef.get()?.showListener?.onDismissed()
        }
    }

    companion object {
        /**
         * Kept in the companion, so every adapter instance shares one store and its per-zone
         * state.
         */
        private val adStore = AdStore()

        /**
         * Log text helpers. The extension ones read the adapter's zoneId, and the others read the
         * zone id carried by the AppLovin ad.
         */
        private fun AppLovinInterstitialAdapter.preloadedLogMessage() = "preloadedAds hasAd for zoneId: ${loadParams.zoneId}"

        private fun showAndRenderLogMessage(ad: AppLovinAd) = "showAndRender zoneId: ${ad.zoneId} type: ${ad.type}"

        private fun AppLovinInterstitialAdapter.loadNextLogMessage() = "loadNextAdForZoneId: ${loadParams.zoneId}"

        private fun AppLovinInterstitialAdapter.earlyReleaseLogMessage() = "Early release of zoneId ${loadParams.zoneId}"

        private fun AppLovinInterstitialAdapter.destroyLogMessage() = "onDestroy zoneId: ${loadParams.zoneId} wasAdded: $wasAdded"

        private fun errorLogMessage(errorCode: Int) = "failedToReceiveAd errorCode: $errorCode"

        private fun receivedLogMessage(ad: AppLovinAd) = "adReceived zoneId: ${ad.zoneId}"

        private fun AppLovinInterstitialAdapter.wasAddedLogMessage() = "zoneId: ${loadParams.zoneId} was added"

        private fun AppLovinInterstitialAdapter.showFailedLogMessage() = "ShowFailed zoneId: ${loadParams.zoneId} NO_LONGER_AVAILABLE"

        private fun AppLovinInterstitialAdapter.showedLogMessage() = "onShowed zoneId: ${loadParams.zoneId}"

        private fun AppLovinInterstitialAdapter.alreadyLoadedLogMessage() = "zoneId: ${loadParams.zoneId} already loaded"

        private fun AppLovinInterstitialAdapter.loadedLogMessage() = "onLoaded zoneId: ${loadParams.zoneId}"

        private fun adHiddenLogMessage(ad: AppLovinAd) = "adHidden zoneId: ${ad.zoneId}"

        private fun adDisplayedLogMessage(ad: AppLovinAd) = "adDisplayed zoneId: ${ad.zoneId}"

        /**
         * The ad is nullable here, so its zone id is read with a safe call.
         */
        private fun adClickedLogMessage(ad: AppLovinAd?) = "adClicked zoneId: ${ad?.zoneId}"
    }
}
