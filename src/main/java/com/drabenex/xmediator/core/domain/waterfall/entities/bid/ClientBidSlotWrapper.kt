/*
 * Groups one partner's list of client-side bid slots with its network entry, the client bidder
 * network and an init time. Equality and hashing cover all four fields, so wrappers built from the
 * same values are interchangeable in sets and maps.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.bid

import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork

class ClientBidSlotWrapper(
    val bidSlot: List<BidSlot>,
    val partner: NetworkEntry,
    val bidderNetwork: ClientBidderNetwork,
    val initTime: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientBidSlotWrapper) return false

        if (bidSlot != other.bidSlot) return false
        if (partner != other.partner) return false
        if (bidderNetwork != other.bidderNetwork) return false
        // Because initTime takes part, the same partner and slots wrapped at two different times
        // count as two distinct wrappers.
        if (initTime != other.initTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bidSlot.hashCode()
        result = 31 * result + partner.hashCode()
        result = 31 * result + bidderNetwork.hashCode()
        // Long.hashCode folds the high and low 32 bits together, so times that differ only in the
        // upper bits still hash differently.
        result = 31 * result + initTime.hashCode()
        return result
    }

    override fun toString() =
        "ClientBidSlotWrapper(bidSlot=$bidSlot, partner=$partner, bidderNetwork=$bidderNetwork, initTime=$initTime)"
}
