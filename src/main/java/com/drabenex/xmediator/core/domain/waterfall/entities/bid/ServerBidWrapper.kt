/*
 * Pairs a partner's network entry with its server bidder network and an init time, comparing and
 * hashing all three fields. It mirrors the client-side wrapper but has no bid slots.
 */
package com.drabenex.xmediator.core.domain.waterfall.entities.bid

import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork

class ServerBidWrapper(
    val partner: NetworkEntry,
    val serverBidderNetwork: ServerBidderNetwork,
    val initTime: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServerBidWrapper) return false

        if (partner != other.partner) return false
        if (serverBidderNetwork != other.serverBidderNetwork) return false
        // initTime is part of equality, so the same partner and network initialized at different
        // times never compare equal.
        if (initTime != other.initTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = partner.hashCode()
        result = 31 * result + serverBidderNetwork.hashCode()
        result = 31 * result + initTime.hashCode()
        return result
    }

    override fun toString(): String =
        "ServerBidWrapper(partner=$partner, serverBidderNetwork=$serverBidderNetwork, initTime=$initTime)"
}
