/*
 * Runs one bid round by collecting client and server bids concurrently and combining them into
 * BidResults, with the server results passed first.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.prebid.entities.BidResults
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class GetBidsDefaultInvoke(val getBidsDefault: GetBidsDefault) {
    suspend fun invoke(): BidResults = coroutineScope {
        XMediatorLogger.info(Category.prebid) { bidLogMessage(getBidsDefault) }

        // Both async blocks start before either is awaited, so the two lookups overlap; inside
        // coroutineScope a failure in one cancels the other and is rethrown.
        val clientBidResults = async { ClientBidResultsInvoke(getBidsDefault).invoke() }
        val serverBidResults = async { ServerBidResultsInvoke(getBidsDefault).invoke() }

        BidResults(
            serverBidResults.await(),
            clientBidResults.await()
        )
    }

    /**
     * Lists the names of every CLIENT_BIDDING or SERVER_BIDDING network, with no placement filter,
     * e.g. "(u1) Bidding instances [A,B]".
     */
    private fun bidLogMessage(getBidsDefault: GetBidsDefault): String =
        "(${getBidsDefault.uuid}) " +
            "Bidding instances " +
            InitializationDefaults.networks.filter { it.mode == InitMode.CLIENT_BIDDING || it.mode == InitMode.SERVER_BIDDING }
                .joinToString(",", prefix = "[", postfix ="]") { it.name }
}
