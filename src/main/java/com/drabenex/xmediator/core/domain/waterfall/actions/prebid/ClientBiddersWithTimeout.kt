/*
 * Collects client-side bids for one placement by running every eligible network entry
 * concurrently, each capped by the bid timeout. For each entry, the network adapter is fetched and
 * initialized and its init duration is measured, then one bid is requested per slot configured for
 * the placement. An entry that exceeds the timeout yields a single Timeout error result. One whose
 * adapter cannot be provided, or is not a client bidder, yields an InvalidClassname error. Results
 * are flattened and, when a toggle is on, Skipped errors are dropped.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.drabenex.xmediator.core.domain.mediation.NetworkInitRequest
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.BidderInfo
import com.drabenex.xmediator.core.domain.prebid.entities.BidderResult
import com.drabenex.xmediator.core.domain.waterfall.entities.bid.ClientBidSlotWrapper
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.XMediatorToggles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull
import java.lang.ref.WeakReference

internal class ClientBiddersWithTimeout(
    private val resolver: PrebidBidderInstance,
    private val bidders: ArrayList<NetworkEntry>,
) {

    suspend operator fun CoroutineScope.invoke(): List<BidderResult> {
        // Only CLIENT_BIDDING and CLIENT_AGGREGATOR entries with slots for this placement pass, so
        // later code can rely on bidConfig being non-null and non-empty.
        val clientBidders = bidders.filter(::isClientMediation)
        // Each entry runs in its own async, so a slow network spends only its own timeout;
        // awaitAll returns the lists in entry order.
        val fallbacks = clientBidders.map {
            async { it.withFallbackTimeout() }
        }
        return fallbacks.awaitAll().flatten()
            .filterPossiblySkipped()
    }

    private suspend fun NetworkEntry.withFallbackTimeout(): List<BidderResult> {
        val timeout = InitializationDefaults.timeouts.bidTimeout
        // On expiry withTimeoutOrNull returns null, which selects the fallback, and the reported
        // elapsed time is the full timeout rather than a measured wait.
        return withTimeoutOrNull(timeout) {
            loadClientBids()
        } ?: run {
            // The !! and getValue hold because isClientMediation admits only entries whose
            // bidConfig contains this placement; the placement's first slot describes the fallback
            // result.
            val partner = bidConfig!!.getValue(resolver.placementId).first()
            val description = BidderInfo(id, name, partner)
            val result = error(InstanceError.Timeout)
            listOf(BidderResult(description, result, ElapsedTime(timeout)))
        }
    }

    private suspend fun NetworkEntry.loadClientBids(): List<BidderResult> {
        val (initTime, bidderNetwork) = resolveClientNetwork()
        val slots = bidConfig

        // bidderNetwork is null when the provider returned an error or the adapter's network is
        // not a ClientBidderNetwork.
        if (bidderNetwork == null || slots == null) {
            val partner = bidConfig!!.getValue(resolver.placementId).first()
            val description = BidderInfo(id, name, partner)
            val result = error(InstanceError.InvalidClassname)
            return listOf(BidderResult(description, result, ElapsedTime.ZERO))
        }

        // filterKeys leaves at most the one slot list for this placement; for example, two slots
        // give two bid results that share one wrapper and init time.
        return slots.filterKeys { it == resolver.placementId }.values.flatMap { placementSlots ->
            val slotWrapper = ClientBidSlotWrapper(placementSlots, this, bidderNetwork, initTime)
            placementSlots.map { slot ->
                resolver.requestBid(slotWrapper.bidderNetwork, slot, slotWrapper.partner, slotWrapper.initTime)
            }
        }
    }

    private suspend fun NetworkEntry.resolveClientNetwork(): Pair<Long, ClientBidderNetwork?> {
        val mediationNetworkWrapper = resolver.cachingMediationNetworkWrapperProvider.provide(network)
        return when (mediationNetworkWrapper) {
            is Either.Success -> {
                val uptimeSystemClock = resolver.timeProvider
                val elapsedTime = uptimeSystemClock.currentMillis()
                val wrapper = mediationNetworkWrapper.value
                wrapper.initialize(
                    request = NetworkInitRequest(
                        network = network,
                        instanceId = id,
                        extras = params + expectedExtraEntries,
                    ), resolver.application, WeakReference(resolver.activityProvider.provide())
                )
                // The init time is the difference of two currentMillis readings around initialize,
                // for example 1450 - 1200 = 250 ms; the error path reports 0.
                val initTime = uptimeSystemClock.currentMillis() - elapsedTime
                initTime to (wrapper.network as? ClientBidderNetwork)
            }

            is Either.Error -> 0L to null
        }
    }

    /**
     * When the bid_slots entry is present, it is merged after params, so it replaces any bid_slots
     * key that params carries.
     */
    private val NetworkEntry.expectedExtraEntries: MutableMap<String, Any> get() = mutableMapOf<String, Any>().updateIf(this.bidConfig != null) {
        put("bid_slots", this@expectedExtraEntries.bidConfig ?: mutableMapOf<String, List<BidSlot>>())
    }

    /**
     * Only errors of type Skipped are removed; successes and all other errors, timeouts included,
     * are kept.
     */
    private fun List<BidderResult>.filterPossiblySkipped(): List<BidderResult> = if (XMediatorToggles.filterSkippedClientBids) filter {
        (it.result is Either.Error && it.result.error is InstanceError.Skipped).not()
    } else this

    /**
     * Entries in other modes, or without slots for this placement, are excluded here, so they
     * produce no result at all.
     */
    private fun isClientMediation(networkEntry: NetworkEntry) = with(networkEntry) {
        if (mode in listOf(InitMode.CLIENT_BIDDING, InitMode.CLIENT_AGGREGATOR)) {
            bidConfig?.containsKey(resolver.placementId) ?: false
        } else false
    }
}
