package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.prebid.adapters.ServerBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.BidResult
import com.drabenex.xmediator.core.domain.prebid.entities.BidderInfo
import com.drabenex.xmediator.core.domain.prebid.entities.BidderResult

/** One load's bidding: the placement, the load's id, the client bidders and the server bidders. */
internal class GetBidsDefault(
    val placementId: String,
    val uuid: String,
    val bidderInstance: PrebidBidderInstance,
    val userSession: ServerBidders,
)

/**
 * Server bidders bid on the mediation server itself: the request only names each of the
 * placement's slots of a server-bidding network that this app can load (its network class is
 * there), so the server runs their auction; a network that can't be had is reported as such.
 */
internal class ServerBidders(
    private val placementId: String,
    private val wrapperProvider: MediationNetworkWrapperProvider,
) {
    fun serverBidders(networks: List<NetworkEntry>): List<BidderResult> =
        networks.flatMap { entry ->
            val slots = entry.bidConfig?.get(placementId).orEmpty()
            val available = when (val wrapper = wrapperProvider.provide(entry.network)) {
                is Either.Success -> wrapper.value.network is ServerBidderNetwork
                is Either.Error -> false
            }
            slots.map { slot ->
                val result: Either<InstanceError, BidResult> =
                    if (available) BidResult(null, emptyMap()).success() else InstanceError.InvalidClassname.error()
                BidderResult(BidderInfo(entry.id, entry.name, slot), result, ElapsedTime.ZERO)
            }
        }
}
