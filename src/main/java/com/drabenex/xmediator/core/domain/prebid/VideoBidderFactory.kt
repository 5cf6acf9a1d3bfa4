package com.drabenex.xmediator.core.domain.prebid

import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork

/** Builds the bidder adapter of a client bidder network for one slot of a placement's format. */
interface VideoBidderFactory {
    suspend fun create(
        bidderNetworkInstance: ClientBidderNetwork,
        slot: BidSlot,
        consentConfiguration: ConsentConfiguration,
    ): Either<AdapterLoadError, BidderAdapter>
}

/** The placement format's factory of bidder adapters, handed to the bids invoke. */
interface BidderAdapterFactory
