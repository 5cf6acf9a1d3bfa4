/*
 * Collects bids from server-side bidders: every network in SERVER_BIDDING mode is passed, with no
 * placement or bidConfig check, to the user session's serverBidders, whose result is returned
 * unchanged.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.prebid.entities.BidderResult
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults

internal class ServerBidResultsInvoke(private val getBidsDefault: GetBidsDefault) {
    suspend fun invoke(): List<BidderResult> {
        val serverBidders = InitializationDefaults.networks.filter { it.mode == InitMode.SERVER_BIDDING }
        return getBidsDefault.userSession.serverBidders(serverBidders)
    }
}
