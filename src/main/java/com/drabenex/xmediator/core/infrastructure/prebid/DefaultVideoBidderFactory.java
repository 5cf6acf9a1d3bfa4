/*
 * Builds a video bidder for one bid slot by bundling the slot and its consent settings into a
 * BidderConfiguration and passing it to the given network, which creates the adapter. The extra
 * Continuation parameter follows the Kotlin suspend-function calling convention.
 */
package com.drabenex.xmediator.core.infrastructure.prebid;

import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration;
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot;
import com.drabenex.xmediator.core.domain.prebid.VideoBidderFactory;
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork;
import com.drabenex.xmediator.core.domain.prebid.entities.BidderConfiguration;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DefaultVideoBidderFactory implements VideoBidderFactory {

    @Override
    @Nullable
    public final Object create(
        @NotNull ClientBidderNetwork clientBidderNetwork,
        @NotNull BidSlot bidSlot,
        @NotNull ConsentConfiguration consentConfiguration,
        @NotNull Continuation continuation
    ) {
        // The caller's continuation is passed straight through, so the network call's result, or
        // its suspension, becomes this method's return value.
        return clientBidderNetwork.createVideoBidderAdapter(
            new BidderConfiguration(bidSlot, consentConfiguration),
            continuation);
    }
}
