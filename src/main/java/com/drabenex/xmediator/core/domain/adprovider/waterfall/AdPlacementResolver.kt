/*
 * Resolves one manual ad load for a placement of a fixed ad format. resolve first applies three
 * gates in order: app disabled, placement not allowed, and app open turned off. A failed gate
 * returns the matching WaterfallResult through error without collecting bids. Otherwise, on the
 * call dispatcher, it draws one uuid, collects bids with format-specific bidder factories, and
 * builds a WaterfallLoader through ResolveWaterfallFactory using that uuid and a tracking
 * notifier. The loader's result is then returned.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import android.app.Application
import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.domain.adprovider.AdProviderLog
import com.drabenex.xmediator.core.domain.adprovider.PlacementFilter
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.toAdType
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.prebid.BidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.VideoBidderFactory
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults
import com.drabenex.xmediator.core.domain.waterfall.WaterfallRequestFactory
import com.drabenex.xmediator.core.domain.waterfall.actions.prebid.GetBidsDefaultInvoke
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.di.createGetBidsInvoke
import com.drabenex.xmediator.core.di.createTrackingEvents
import com.drabenex.xmediator.core.infrastructure.prebid.BannerBidSlot
import com.drabenex.xmediator.core.infrastructure.prebid.DefaultBidNetwork
import com.drabenex.xmediator.core.infrastructure.prebid.DefaultBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.prebid.DefaultVideoBidderFactory
import com.drabenex.xmediator.core.infrastructure.prebid.InterstitialBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.prebid.InterstitialVideoBidderFactory
import com.drabenex.xmediator.core.infrastructure.prebid.RewardedBidderAdapterFactory
import com.drabenex.xmediator.core.infrastructure.prebid.RewardedVideoBidderFactory
import com.drabenex.xmediator.core.infrastructure.providers.UuidGenerator
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Each instance is bound to one AdFormat, which fixes the ad type, banner size and bidder
 * factories for every resolve.
 */
internal class AdPlacementResolver(
    private val application: Application,
    private val resolveWaterfallFactory: ResolveWaterfallFactory,
    private val adCacheType: AdFormat,
    private val adLifecycleFactory: WaterfallRequestFactory,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * One generator per resolver; a new uuid is drawn on every resolve that passes the gates.
     */
    private val uuidGenerator = UuidGenerator()

    /**
     * Taken from the service locator at construction and consulted only while the
     * settings-placements toggle is on.
     */
    private val placementValidator: PlacementFilter = XMediatorServiceLocator.createPackageProvider.value

    suspend fun resolve(adLoadData: AdLoadData): Either<WaterfallResult, AdLoaded> {
        val placementId = adLoadData.placementId
        val customProperties = adLoadData.customProperties

        // The checks run in this order, so with the app disabled the result is AppDisabled even if
        // the placement would also be rejected.
        return if (XMediatorToggles.isAppDisabled) {
            AdProviderLog.debug(adCacheType.toString()) { buildAppDisabledMessage(placementId) }
            error(WaterfallResult.AppDisabled)
        } else if (XMediatorToggles.isUseSettingsPlacementsEnabled && !placementValidator.isPlacementAllowed(placementId)) {
            AdProviderLog.debug(adCacheType.toString()) { buildPlacementDisabledMessage(placementId) }
            error(WaterfallResult.PlacementDisabled)
        } else if (adCacheType.toAdType() == AdType.APP_OPEN && !XMediatorToggles.isAppOpenAdEnabled) {
            error(WaterfallResult.RequestError(HttpError.Unexpected("ad type not enabled")))
        } else {
            // Bid collection and waterfall loading both run in dispatchers.callContext, and the
            // caller suspends until the loader returns.
            withContext(dispatchers.callContext) {
                AdProviderLog.debug(adCacheType.toString()) { "to resolve $adLoadData" }

                // This uuid ties together the bid request, the tracking events and the loader for
                // this single load.
                val uuid = uuidGenerator.generate()
                // The lifecycle is created before bids are collected and is passed to
                // loadPlacement at the end.
                val adLifecycle = adLifecycleFactory.createRequest(placementId)

                // Banner formats bid through a BannerBidSlot sized by the format and a
                // DefaultBidNetwork. The other formats choose their video and adapter factories by
                // ad type.
                val bids: GetBidsDefaultInvoke = when (adCacheType) {
                    is AdFormat.BannerFormat -> {
                        XMediatorServiceLocator.createGetBidsInvoke(
                            placementId = placementId,
                            bidderFactory = BannerBidSlot(adCacheType.size),
                            xMediatorBidderAdapterFactory = DefaultBidNetwork(),
                            application = application,
                            uuid = uuid
                        )
                    }
                    is AdFormat.AdTypeFormat -> {
                        val adType: AdType = adCacheType.toAdType()

                        // Interstitial and rewarded get their own factories; any other ad type
                        // falls back to the default ones.
                        val videoBidderFactory: VideoBidderFactory = when (adType) {
                            AdType.INTERSTITIAL -> InterstitialVideoBidderFactory()
                            AdType.REWARDED -> RewardedVideoBidderFactory()
                            else -> DefaultVideoBidderFactory()
                        }

                        val xMediatorBidderAdapterFactory: BidderAdapterFactory = when (adType) {
                            AdType.INTERSTITIAL -> InterstitialBidderAdapterFactory()
                            AdType.REWARDED -> RewardedBidderAdapterFactory()
                            else -> DefaultBidderAdapterFactory()
                        }

                        XMediatorServiceLocator.createGetBidsInvoke(
                            placementId = placementId,
                            bidderFactory = videoBidderFactory,
                            xMediatorBidderAdapterFactory = xMediatorBidderAdapterFactory,
                            application = application,
                            uuid = uuid
                        )
                    }
                }

                // coroutineScope returns only after its block and any coroutines started inside it
                // complete, so the waterfall is built only after bid collection finishes.
                val bidResults: BidResults = coroutineScope { bids.invoke() }
                val notifier = XMediatorServiceLocator.createTrackingEvents(placementId, adCacheType.toAdType(), uuid = uuid)
                // Only banner formats pass a size; for other formats the as? cast yields null.
                val loader = resolveWaterfallFactory
                    .create(
                        placementId = placementId,
                        uuid = uuid,
                        loadResultNotifier = notifier,
                        size = (adCacheType as? AdFormat.BannerFormat)?.size,
                        adType = adCacheType.toAdType()
                    )

                // Its result becomes the value of withContext and therefore of resolve.
                loader.loadPlacement(adLifecycle, bidResults, customProperties)
            }
        }
    }

    /**
     * Message builders used only by the two gates that log in resolve.
     */
    companion object {
        private fun buildPlacementDisabledMessage(placementId: String) =
            "Placement disabled, placement_id = $placementId is not valid skipping load"

        private fun buildAppDisabledMessage(placementId: String) =
            "App disabled, placement_id = $placementId skipping load"
    }
}
