package com.weldedor.android.xmediator.core.banner

import android.view.View
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.LoadResult
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

/**
 * One banner placement of BannerAds: the SDK's [banner] of that placement, loaded through
 * [loader], with its events passed to the app through [eventNotifier]. [loadResult] is the last
 * successful load; a later failure keeps it, since the banner still shows that ad.
 */
class BannerWrapper(
    private val banner: Banner,
    private val loader: (Banner) -> Unit,
    private val eventNotifier: BannerEventNotifier,
) {
    @Volatile
    var loadResult: LoadResult? = null
        private set

    /** The view that holds the shown ad; null until one is loaded. */
    val view: View? get() = banner.view

    init {
        banner.listener = object : Banner.Listener {
            override fun onLoaded(loadResult: LoadResult) {
                this@BannerWrapper.loadResult = loadResult
                eventNotifier.onLoaded(banner.placementId, loadResult)
            }

            override fun onFailedToLoad(loadError: LoadError, loadResult: LoadResult?) {
                XMediatorLogger.info(Category.bannerAds) {
                    "Banner load failed for placementId ${banner.placementId}: $loadError"
                }
            }

            override fun onClicked() = eventNotifier.onClicked(banner.placementId)

            override fun onImpression(impressionData: ImpressionData) =
                eventNotifier.onImpression(banner.placementId, impressionData)
        }
    }

    fun load() = loader(banner)

    fun isReady(): Boolean = loadResult != null && banner.view != null

    fun setAdSpace(adSpace: String?) {
        banner.adSpace = adSpace
    }
}

/** Makes the BannerWrapper of a placement; each banner loads through [loader]. */
class BannerWrapperFactory(
    private val eventNotifier: BannerEventNotifier,
    private val loader: (Banner) -> Unit,
) {
    fun create(placementId: String, size: Banner.Size): BannerWrapper =
        BannerWrapper(Banner(placementId, size), loader, eventNotifier)
}
