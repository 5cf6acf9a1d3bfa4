/*
 * Requests one bid from a client bidder network for a single placement and reports it as a
 * BidderResult with its timing. requestBid builds a consent configuration from the CMP-enriched
 * consent, asks the factory for a bidder adapter, times its getBids call and converts the
 * response. Local params are stored in LocalParamsStore under a fresh id that travels in the bid
 * params. clientBiddersWithTimeout hands a list of networks to ClientBiddersWithTimeout, which
 * receives this instance. The uuid prefixes every log line so one bid round can be followed.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions.prebid

import android.app.Application
import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.consent.ConsentConfiguration
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.getValue
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.initialization.entities.BidSlot
import com.drabenex.xmediator.core.domain.initialization.entities.NetworkEntry
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadErrorMapper
import com.drabenex.xmediator.core.domain.prebid.VideoBidderFactory
import com.drabenex.xmediator.core.domain.prebid.adapters.BidderAdapter
import com.drabenex.xmediator.core.domain.prebid.adapters.ClientBidderNetwork
import com.drabenex.xmediator.core.domain.prebid.entities.BidResult
import com.drabenex.xmediator.core.domain.prebid.entities.BidderAdapterResponse
import com.drabenex.xmediator.core.domain.prebid.entities.BidderInfo
import com.drabenex.xmediator.core.domain.prebid.entities.BidderResult
import com.drabenex.xmediator.core.infrastructure.repositories.LocalParamsStore
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.domain.context.ActivityProvider
import java.util.UUID
import kotlinx.coroutines.coroutineScope

internal class PrebidBidderInstance(val placementId: String,
                                    val cachingMediationNetworkWrapperProvider: MediationNetworkWrapperProvider,
                                    val bidderAdapterFactory: VideoBidderFactory,
                                    val cmpEnrichedConsentRepository: CmpEnrichedConsentRepository,
                                    val timeProvider: Clock,
                                    val application: Application,
                                    val uuid: String,
                                    val activityProvider: ActivityProvider) {

    /** Bids of the given client bidders for this placement, each network within the bid timeout. */
    suspend fun clientBiddersWithTimeout(bidders: List<NetworkEntry>): List<BidderResult> = coroutineScope {
        // Passes a new ArrayList built from bidders together with this instance, and returns
        // whatever its invoke produces.
        with(ClientBiddersWithTimeout(this@PrebidBidderInstance, ArrayList(bidders))) { invoke() }
    }

    /**
     * previousDuration is time already counted for this instance before this call and is added to
     * the measured bid time; if adapter creation fails, it is the whole reported duration.
     */
    suspend fun requestBid(clientBidderNetwork: ClientBidderNetwork,
                           slot: BidSlot,
                           instance: NetworkEntry,
                           previousDuration: Long): BidderResult {
        // Consent is fetched on each call and mapped field by field into the ConsentConfiguration
        // handed to the adapter factory.
        val cmpEnrichedConsent = cmpEnrichedConsentRepository.getCmpEnrichedConsent()
        val consentConfiguration = ConsentConfiguration(cmpEnrichedConsent.consentInformation.hasUserConsent,
            cmpEnrichedConsent.consentInformation.doNotSell,
            cmpEnrichedConsent.economicArea,
            isChildDirected = cmpEnrichedConsent.consentInformation.isChildDirected)

        // Either.Error here means no adapter could be built for this network and slot; requestBid
        // then returns without bidding.
        val bidderAdapter = bidderAdapterFactory.create(
            bidderNetworkInstance = clientBidderNetwork,
            slot = slot,
            consentConfiguration = consentConfiguration
        )
        val adapter: BidderAdapter = when (bidderAdapter) {
            is Either.Success -> bidderAdapter.value
            is Either.Error -> {
                XMediatorLogger.warning(Category.prebid) { failedWithErrorMessage(instance, bidderAdapter) }
                // No bid was attempted, so the result carries the mapped instance error, the
                // network's own name and only previousDuration.
                return BidderResult(
                    BidderInfo(instance.id, instance.name, slot),
                    AdapterLoadErrorMapper.toInstanceError(bidderAdapter.error).error(),
                    ElapsedTime(previousDuration)
                )
            }
        }

        XMediatorLogger.info(Category.prebid) { startingBiddingMessage(instance) }
        XMediatorLogger.debug(Category.prebid) { bidderDescription(instance) }
        // Only the getBids call is timed; consent lookup and adapter creation fall outside the
        // measured span.
        val startTime = timeProvider.currentMillis()
        val buildBidderAdapterResponse = adapter.getBids()
        // Start 1000 and end 1250 give 250, and with previousDuration 40 the reported duration is
        // 290.
        val elapsed = timeProvider.currentMillis() - startTime

        val bidResult = buildBidderAdapterResponse.toBidResult(instance)
        val duration = ElapsedTime(elapsed + previousDuration)
        // When getValue() gives null or the response has no trackName, the network name is used
        // for both the log line and the BidderInfo.
        val extractedTrackingName = buildBidderAdapterResponse.getValue()?.trackName ?: instance.name
        XMediatorLogger.info(Category.prebid) { biddingSuccessMessage(instance, duration, extractedTrackingName) }

        return BidderResult(BidderInfo(instance.id, extractedTrackingName, slot), bidResult, duration)
    }

    /**
     * Maps the adapter response to the bid outcome: errors go through AdapterLoadErrorMapper, and
     * successes keep their ecpm and get their params built.
     */
    private fun Either<AdapterLoadError, BidderAdapterResponse>.toBidResult(instance: NetworkEntry): Either<InstanceError, BidResult> {
        return when (this) {
            is Either.Success -> {
                XMediatorLogger.info(Category.prebid) { successCpmMessage(instance, this) }
                // Local params are kept on the device and referenced from the bid params by this id
                val localParamsId = UUID.randomUUID().toString()
                LocalParamsStore.put(localParamsId, value.localParams)

                // In Map + the right side wins, so a serverParams entry named local_params_id
                // would replace the generated id; e.g. {"local_params_id":"u"} + {"k":"v"} yields
                // both keys.
                return BidResult(
                    value.ecpm,
                    mapOf("local_params_id" to localParamsId) + value.serverParams
                ).success()
            }

            is Either.Error -> {
                val instanceError = AdapterLoadErrorMapper.toInstanceError(error)
                XMediatorLogger.info(Category.prebid) { failureMessage(instance, instanceError) }
                return instanceError.error()
            }
        }
    }

    private fun startingBiddingMessage(instance: NetworkEntry) =
        "($uuid) (pid:${instance.id}) Starting bidding with partner ${instance.name}"

    /**
     * Logged at info level, not warning, unlike adapter creation failures.
     */
    private fun failureMessage(instance: NetworkEntry, instanceError: InstanceError) =
        "($uuid) (pid:${instance.id}) Failure with error $instanceError"

    private fun successCpmMessage(instance: NetworkEntry, either: Either.Success<BidderAdapterResponse>) =
        "($uuid) (pid:${instance.id}) Success with CPM ${either.value.ecpm}"

    /**
     * The cast holds because this is only called from the Either.Error branch of requestBid.
     */
    private fun failedWithErrorMessage(instance: NetworkEntry, either: Either<AdapterLoadError, *>) =
        "($uuid) (pid:${instance.id}) $instance failed with error ${(either as Either.Error).error}"

    private fun biddingSuccessMessage(instance: NetworkEntry, duration: ElapsedTime, bidderName: String) =
        "($uuid) (pid:${instance.id}) Bidding success in $duration ms with tracking name $bidderName"

    /**
     * Logged at debug level and prints the whole NetworkEntry through its toString.
     */
    private fun bidderDescription(instance: NetworkEntry) =
        "($uuid) (pid:${instance.id}) $instance"
}
