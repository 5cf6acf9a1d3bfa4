/*
 * Tracks one waterfall run: a deque of instance configurations built from the resolve data, an
 * ordered list of load outcomes, the instances to keep as successful, and the winning result.
 * Failures are appended as failure outcomes. A bidding failure whose reason is ALREADY_LOADED is
 * also kept as a successful instance. A success either matches the load held in currentLoad or
 * replaces an earlier failure outcome of the same instance, and in that second case the load still
 * held in currentLoad is recorded as skipped. findCachedInstance can swap an instance for a better
 * one taken from the instance cache when the caching toggles allow it.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.api.entities.InstanceError
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.mediation.errors.mapInstanceError
import com.drabenex.xmediator.core.domain.waterfall.actions.CurrentWaterfallInstance
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo
import com.drabenex.xmediator.core.domain.waterfall.actions.waterfallResolver
import com.drabenex.xmediator.core.domain.waterfall.actions.toInstanceId
import com.drabenex.xmediator.core.domain.waterfall.entities.WaterfallResolveData
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceValue
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceWaterfallOrigin
import com.drabenex.xmediator.core.domain.waterfall.entities.result.MediationKey
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.InstanceCache
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Keeps the instances of a waterfall, the outcome recorded for each load
 * and the instances taken from the instance cache.
 */
internal class WaterfallResolver(waterfallResolveData: WaterfallResolveData, configCacheService: InstanceCache) {

    internal val instanceCacheService = configCacheService
    internal var lastInstance: WaterfallInstanceResolutionInfo? = null
    internal val loadedInstances: ConcurrentHashMap<String, Job> = ConcurrentHashMap()
    /**
     * Holds the load in flight. addSuccess reads it to match a success and clears it to null once
     * a late success supersedes it.
     */
    internal val currentLoad: AtomicReference<CurrentWaterfallInstance> = AtomicReference(null)
    /**
     * Keeps the order of the resolve data's instances, and every entry starts with no origin;
     * attachResult fills in the origin later.
     */
    internal val instances: ArrayDeque<WaterfallInstanceResolutionInfo> = ArrayDeque(
        waterfallResolveData.instances.map {
            WaterfallInstanceResolutionInfo(
                adapterConfiguration = it,
                origin = null
            )
        }
    )
    /**
     * Outcomes in the order they are recorded. addSuccess can also overwrite an earlier entry in
     * place.
     */
    internal val results: ArrayList<InstanceOutcome> = arrayListOf()
    private val waterfallId = waterfallResolveData.waterfall.id
    private val requestId = waterfallResolveData.placementId
    private val lifecycleId = waterfallResolveData.waterfall.adLifecycle.lifecycleId
    internal val successfulInstances: ArrayList<WaterfallInstanceResolutionInfo> = arrayListOf()
    internal var successResult: AdLoadResult.Success? = null

    val resolveConfig: WaterfallType = waterfallResolveData.waterfallType

    /**
     * Returns null when caching is off, or when the X3M-only toggle is on and the key is not X3M.
     * Otherwise it asks the cache, through popBest, for an entry measured against this instance's
     * ecpm and priority. The debug line is written even when nothing is found.
     */
    internal fun findCachedInstance(info: WaterfallInstanceResolutionInfo?): WaterfallInstanceResolutionInfo? {
        if (XMediatorToggles.isInstanceCachingEnabled) {
            // A null info also returns here under the X3M-only toggle, because its null key is not
            // equal to X3M.
            if (XMediatorToggles.isInstanceCachingX3MOnlyEnabled && info?.adapterConfiguration?.mediationKey != MediationKey.X3M) {
                return null
            }
            return info?.let { instance ->
                instanceCacheService
                    .popBest(
                        InstanceValue(
                            ecpm = instance.adapterConfiguration.ecpm,
                            priority = instance.adapterConfiguration.priority
                        )
                    )?.resolutionInfo.also { found ->
                        XMediatorLogger.debug(Category.waterfallResolver) { found.describeCacheFind(instance) }
                    }
            }
        }

        return null
    }

    /**
     * Fills in the origin only when it is missing, so an instance that already carries an origin
     * keeps it unchanged.
     */
    internal fun attachResult(
        info: WaterfallInstanceResolutionInfo,
        adType: AdType
    ): WaterfallInstanceResolutionInfo =
        if (info.origin == null) WaterfallInstanceResolutionInfo(
            info.adapterConfiguration,
            InstanceWaterfallOrigin(requestId, waterfallId, lifecycleId, adType)
        ) else info

    /**
     * When the receiver is null, the name and ecpm both print as null.
     */
    private fun WaterfallInstanceResolutionInfo?.describeCacheFind(
        info: WaterfallInstanceResolutionInfo
    ): String {
        return "Instance cache -> find: ${this?.adapterConfiguration?.name}/${this?.adapterConfiguration?.ecpm} better than ${info.adapterConfiguration.name}/${info.adapterConfiguration.ecpm})"
    }

    private fun noCurrentInstanceMessage(): String = "adding success instance without current instance"

    /**
     * The extension's receiver becomes a parameter on the JVM, so it would clash with the public
     * recordFailure(failure) without a separate JVM name.
     */
    @JvmName("recordFailureOutcome")
    private fun AdLoadResult.Failure.recordFailure() {
        // All three conditions must hold. The instance is still recorded below as a failure
        // outcome as well.
        if (XMediatorToggles.isInstanceCachingAlreadyLoadedEnabled &&
            (this.adapterLoadError as? AdapterLoadError.RequestFailed)?.reason == "ALREADY_LOADED" &&
            this.resolutionInfo.adapterConfiguration.isServerBidding
        ) {
            successfulInstances.add(
                attachResult(this.resolutionInfo, AdType.ALREADY_LOADED)
            )
        }

        results.add(
            InstanceOutcome.FailureOutcome(
                information = this.resolutionInfo.toResult(),
                latency = this.latency.millis.toDuration(DurationUnit.MILLISECONDS),
                error = this.adapterLoadError.mapInstanceError()
            )
        )
    }

    /**
     * Handles three cases in turn: a match with the current load, replacement of an earlier
     * failure of the same instance, or a plain append.
     */
    private fun AdLoadResult.Success.addSuccess(
        loadEnd: Long
    ) {
        var foundCurrent = false

        currentLoad.get()?.let { current ->
            if (current.resolutionInfo.adapterConfiguration.id == this.resolutionInfo.adapterConfiguration.id) {
                results.add(this.toSuccessInfo())
                foundCurrent = true
            }
        }

        if (!foundCurrent) {
            // The success belongs to an instance that was recorded as failed earlier, such as one
            // that finished after its timeout.
            for ((index, result) in results.withIndex()) {
                // With instance caching the lifecycle is part of the instance identity
                val isSameInstance = if (XMediatorToggles.isInstanceCachingEnabled) {
                    this.resolutionInfo.toInstanceId(lifecycleId).value == result.information.toInstanceId(lifecycleId).value
                } else {
                    this.resolutionInfo.adapterConfiguration.id == result.information.id
                }
                if (isSameInstance &&
                    result is InstanceOutcome.FailureOutcome
                ) {
                    // Keeps the latency measured for the original failure rather than the
                    // success's own.
                    results[index] = this.toSuccessInfo().copy(latency = result.latency)
                    foundCurrent = true

                    val currentInstance = currentLoad.get()
                    if (currentInstance != null) {
                        // The load still in flight is marked skipped. Its latency is loadEnd minus
                        // its start time, for example 1750 − 1000 = 750 ms.
                        results.add(
                            InstanceOutcome.FailureOutcome(
                                information = currentInstance.resolutionInfo.toResult(),
                                latency = (loadEnd - currentInstance.startTime).toDuration(DurationUnit.MILLISECONDS),
                                error = InstanceError.Skipped(
                                    reason = "previous_instance_loaded"
                                )
                            )
                        )
                        // Cleared so that this abandoned load can no longer be matched as the
                        // current one.
                        currentLoad.set(null)
                    }
                    // Only the first matching failure is replaced.
                    break
                }
            }
        }
        // Neither path matched, so the success is simply appended.
        if (!foundCurrent) {
            XMediatorLogger.debug(Category.waterfallResolver) {
                noCurrentInstanceMessage()
            }
            results.add(this.toSuccessInfo())
        }
    }

    private fun recordSuccess(
        success: AdLoadResult.Success,
        loadEnd: Long
    ) {
        success.addSuccess(loadEnd = loadEnd)
    }

    /** The winning load: kept as the result and recorded among the outcomes. */
    fun recordResult(success: AdLoadResult.Success, loadEnd: Long) {
        // Stored before the outcome list is updated, so the winner is set even if no matching
        // entry exists.
        successResult = success
        recordSuccess(success, loadEnd)
    }

    fun recordFailure(failure: AdLoadResult.Failure) {
        failure.recordFailure()
    }
}
