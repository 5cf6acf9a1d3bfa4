/*
 * Public entry point for banners. It keeps one BannerWrapper per placement id in a concurrent map;
 * each wrapper is built by BannerWrapperFactory and loaded in create. Later requests for the view,
 * readiness, a reload or the ad space are passed to that wrapper. Calls for a placement that was
 * never created log a warning and return null or false. Two XMediatorToggles change behaviour: one
 * re-sends an earlier load result to listeners through BannerEventNotifier, and the other allows
 * manual reloads.
 */
package com.weldedor.android.xmediator.core.api

import android.view.View
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.banner.BannerEventNotifier
import com.weldedor.android.xmediator.core.banner.BannerWrapper
import com.weldedor.android.xmediator.core.banner.BannerWrapperFactory
import java.util.concurrent.ConcurrentHashMap

class BannerAds(
    private val eventNotifier: BannerEventNotifier,
    private val bannerWrapperFactory: BannerWrapperFactory,
) {
    /**
     * Keyed by placement id. Entries are added only in create and no method removes them, so a
     * placement's wrapper stays for as long as this object does.
     */
    private val banners: ConcurrentHashMap<String, BannerWrapper> = ConcurrentHashMap()

    /**
     * Unlike the other callbacks, onImpression has no default body, so every implementation must
     * provide it.
     */
    interface Listener {
        fun onLoaded(placementId: String, loadResult: LoadResult) {}

        /**
         * Called when the banner has been clicked by the user.
         */
        fun onClicked(placementId: String) {}

        /**
         * Delivers impression data information for this event.
         */
        fun onImpression(placementId: String, impressionData: ImpressionData)
    }

    fun addListener(listener: Listener) {
        XMediatorLogger.debug(Category.bannerAds) { addListenerLogMessage() }
        eventNotifier.addListener(listener)
    }

    /**
     * Create is the only way to start a banner. A second call for the same id does not build a new
     * wrapper or change its size; it only warns and may re-send the stored load result.
     */
    fun create(placementId: String, size: Banner.Size) {
        XMediatorLogger.info(Category.bannerAds) { createLogMessage(placementId, size) }
        if (banners[placementId] != null) {
            XMediatorLogger.warning(Category.bannerAds) { duplicateCreateLogMessage(placementId) }
            if (XMediatorToggles.isResendLoadCallbackEnabled) {
                banners[placementId]?.loadResult?.let { loadResult ->
                    eventNotifier.onLoaded(placementId, loadResult)
                }
            }
        } else {
            // The wrapper starts loading before it is put into the map, so lookups for this id
            // find it only after load() returns.
            val banner = bannerWrapperFactory.create(placementId, size)
            banner.load()
            banners[placementId] = banner
        }
    }

    /**
     * Returns null both when the placement was never created, with a warning, and when its wrapper
     * has no view yet.
     */
    fun getView(placementId: String): View? {
        XMediatorLogger.debug(Category.bannerAds) { getViewLogMessage(placementId) }

        val view = banners[placementId]
            .also {
                if (it == null) {
                    XMediatorLogger.warning(Category.bannerAds) { viewNotRequestedLogMessage(placementId) }
                }
            }
            ?.view

        return view
    }

    fun isReady(placementId: String): Boolean {
        // An unknown placement counts as not ready rather than raising an error.
        val isReady = banners[placementId]?.isReady() ?: false
        XMediatorLogger.info(Category.bannerAds) { isReadyLogMessage(placementId, isReady) }

        return isReady
    }

    fun load(placementId: String) {
        // The two toggles act independently and in this order: first a stored result is re-sent,
        // then a reload may start. With both off, load does nothing at all.
        if (XMediatorToggles.isResendLoadCallbackEnabled) {
            banners[placementId]?.loadResult?.let { loadResult ->
                eventNotifier.onLoaded(placementId, loadResult)
            }
        }

        if (XMediatorToggles.isAllowBannerReloadingEnabled) {
            XMediatorLogger.info(Category.bannerAds) { manualLoadLogMessage(placementId) }
            // Without a wrapper, the elvis branch only logs. Load never creates a banner, so
            // create must come first.
            banners[placementId]?.load() ?: XMediatorLogger.warning(Category.bannerAds) {
                loadNotRequestedLogMessage(
                    placementId,
                )
            }
        }
    }

    fun removeListener(listener: Listener) {
        XMediatorLogger.debug(Category.bannerAds) { removeListenerLogMessage() }
        eventNotifier.removeListener(listener)
    }

    /**
     * adSpace may be null and is passed to the wrapper as is; for an unknown placement, the value
     * is dropped after a warning.
     */
    fun setAdSpace(placementId: String, adSpace: String?) {
        XMediatorLogger.debug(Category.bannerAds) { setAdSpaceLogMessage(placementId, adSpace) }
        banners[placementId]?.setAdSpace(adSpace) ?: XMediatorLogger.warning(Category.bannerAds) {
            setAdSpaceNotRequestedLogMessage(
                placementId,
            )
        }
    }

    private companion object {
        fun addListenerLogMessage() = "Called #addListener"
        fun removeListenerLogMessage() = "Called #removeListener"
        fun isReadyLogMessage(placementId: String, isReady: Boolean) =
            "Is banner ready for placementId $placementId: $isReady"

        fun createLogMessage(placementId: String, size: Banner.Size) =
            "Creating with placementId $placementId, size: $size"

        fun duplicateCreateLogMessage(placementId: String) =
            "Duplicate creation of banner with placementId $placementId"

        fun viewNotRequestedLogMessage(placementId: String) =
            "Can't get view of banner with placementId $placementId that was not requested"

        fun getViewLogMessage(placementId: String) = "Called #getView of banner with placementId $placementId"
        fun manualLoadLogMessage(placementId: String) = "Manual load with placementId $placementId"
        fun loadNotRequestedLogMessage(placementId: String) =
            "Can't load banner with placementId $placementId that was not requested"

        fun setAdSpaceLogMessage(placementId: String, adSpace: String?) =
            "Called #setAdSpace with placementId $placementId and adSpace $adSpace"

        fun setAdSpaceNotRequestedLogMessage(placementId: String) =
            "Attempted to set ad space for banner with placementId $placementId " +
                "that was not requested"
    }
}
