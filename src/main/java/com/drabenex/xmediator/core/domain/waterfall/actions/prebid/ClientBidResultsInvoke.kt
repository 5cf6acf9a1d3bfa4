/*
 * Picks the client-side bidders for the current placement and requests their bids. Networks in
 * CLIENT_BIDDING or CLIENT_AGGREGATOR mode are kept. Those without a bidConfig are logged and
 * dropped. Only those whose bidConfig has the placementId as a key go on to the bidder instance's
 * timed client bidding.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.drabenex.xmediator.core.domain.prebid.entities.BidderResult
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class ClientBidResultsInvoke(private val getBidsDefault: GetBidsDefault) {
    suspend fun invoke(): List<BidderResult> {
        val filteredBidders = InitializationDefaults.networks
            .filter { it.mode == InitMode.CLIENT_BIDDING || it.mode == InitMode.CLIENT_AGGREGATOR }
            .filter { bidderNetwork ->
                val hasBidConfig = bidderNetwork.bidConfig != null
                if (!hasBidConfig) XMediatorLogger.warning(Category.prebid) { noBidConfigMessage(bidderNetwork) }
                hasBidConfig
            }
            .filter { bidderNetwork -> bidderNetwork.bidConfig!!.containsKey(getBidsDefault.placementId) }
        return getBidsDefault.bidderInstance.clientBiddersWithTimeout(filteredBidders)
    }

    private fun noBidConfigMessage(bidderNetwork: NetworkEntry) =
        "No bidConfig found for client bidder: ${bidderNetwork.name}"
}
