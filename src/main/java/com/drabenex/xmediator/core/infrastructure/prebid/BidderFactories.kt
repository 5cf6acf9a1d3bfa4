/*
 * Connects an ad format to the client bidder network. Each factory wraps the slot and the consent
 * configuration in a bidder configuration, then returns whatever the matching network method
 * gives: either the adapter or an AdapterLoadError. The four classes at the end have no bodies and
 * carry no behaviour.
 */
package com.drabenex.xmediator.core.infrastructure.prebid

import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.BidderAdapterFactory
import com.drabenex.xmediator.core.domain.prebid.VideoBidderFactory
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.BannerBidderConfiguration
import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration

/* The placement formats' bidder factories: each asks the client bidder network for the adapter of its format. */

/** Banner bids of one size. */
class BannerBidSlot(private val size: Banner.Size) : VideoBidderFactory {
    /**
     * Unlike the two video factories, the banner configuration also carries the size given to this
     * factory's constructor, so each instance builds bidders for a single size.
     */
    override suspend fun create(
        bidderNetworkInstance: ClientBidderNetwork,
        slot: BidSlot,
        consentConfiguration: ConsentConfiguration,
    ): Either<AdapterLoadError, BidderAdapter> =
        bidderNetworkInstance.createBannerBidderAdapter(BannerBidderConfiguration(slot, consentConfiguration, size))
}

/**
 * Holds no state, so one instance can serve any slot.
 */
class InterstitialVideoBidderFactory : VideoBidderFactory {
    /**
     * The Either comes straight from the network; nothing is added to it or checked here.
     */
    override suspend fun create(
        bidderNetworkInstance: ClientBidderNetwork,
        slot: BidSlot,
        consentConfiguration: ConsentConfiguration,
    ): Either<AdapterLoadError, BidderAdapter> =
        bidderNetworkInstance.createInterstitialBidderAdapter(BidderConfiguration(slot, consentConfiguration))
}

/**
 * Rewarded placements use the network's video bidder adapter, not a rewarded-specific one.
 */
class RewardedVideoBidderFactory : VideoBidderFactory {
    /**
     * Builds the same configuration as the interstitial factory; only the network method that is
     * called differs.
     */
    override suspend fun create(
        bidderNetworkInstance: ClientBidderNetwork,
        slot: BidSlot,
        consentConfiguration: ConsentConfiguration,
    ): Either<AdapterLoadError, BidderAdapter> =
        bidderNetworkInstance.createVideoBidderAdapter(BidderConfiguration(slot, consentConfiguration))
}

// The format tags handed to the bids invoke along with the bidder factory.
class DefaultBidNetwork : BidderAdapterFactory
/**
 * Has no members, so only its type tells it apart from the other tags.
 */
class DefaultBidderAdapterFactory : BidderAdapterFactory
/**
 * Like the tags next to it, an empty class.
 */
class InterstitialBidderAdapterFactory : BidderAdapterFactory
class RewardedBidderAdapterFactory : BidderAdapterFactory
