/*
 * Initializes the plan's early-init networks concurrently in the caller's coroutine scope and
 * collects every outcome into one MediationResult. Each network runs in its own async child,
 * bounded by the plan's initialization timeout. A network that overruns gets an InitTimeout error
 * result instead of cancelling the batch. awaitAll keeps results in the filtered network order.
 */
package com.drabenex.xmediator.core.domain.initialization

import com.drabenex.xmediator.core.api.entities.MediationResult
import com.drabenex.xmediator.core.api.entities.NetworkInitResult
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.initialization.entities.InitializationResponse
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun CoroutineScope.initializeNetworks(
    plan: InitializationResponse,
    initializer: SdkInitializer
): MediationResult {
    XMediatorLogger.info(Category.initialization) { "Pre-initializing networks parallel: ${plan.networks.size} networks." }

    // Only enabled networks are initialized, all of them in parallel
    val networksResults = plan.networks
        .filter { it.earlyInit }
        .map { network ->
            async { initNetworkWithTimeout(plan, network, initializer) }
        }.awaitAll()

    return MediationResult(networksResults)
}

private suspend fun initNetworkWithTimeout(
    plan: InitializationResponse,
    network: NetworkEntry,
    initializer: SdkInitializer
): NetworkInitResult =
    withTimeoutOrNull(plan.initializationTimeout) {
        // withTimeoutOrNull yields null once the timeout elapses, and the elvis below turns that
        // into this network's error result. The start time is read inside the block, so it marks
        // when this network's attempt began.
        initializer.initNetwork(network, initializer.timeProvider.now())
    } ?: NetworkInitResult.create(network.networkId, AdapterLoadError.InitTimeout.error())
