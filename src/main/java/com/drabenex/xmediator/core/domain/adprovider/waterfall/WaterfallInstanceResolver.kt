/*
 * Resolves one ad request by trying waterfall instances one at a time until one loads or none are
 * left. setupRequest builds a WaterfallResolver helper that holds the queue, the results and the
 * cache service. resolveInstances then suspends on a continuation that only finish resumes.
 * resolve picks the next instance and launches loadNext, which starts an adapter load with this
 * class as its listener. onFailure and onTimeout record the outcome and call resolve again, while
 * onSuccess records the win and calls finish, which cancels leftover loads, caches reusable
 * instances and returns the result.
 */
package com.drabenex.xmediator.core.domain.adprovider.waterfall

import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.di.XMediatorServiceLocator
import com.drabenex.xmediator.core.di.getSelectedNetworkUseCase
import com.drabenex.xmediator.core.domain.KeyedSemaphore
import com.drabenex.xmediator.core.domain.KeyedSemaphoreImpl
import com.drabenex.xmediator.core.domain.cache.toCacheableInstance
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.core.Timer
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.domain.initialization.entities.InitMode
import com.drabenex.xmediator.core.domain.waterfall.actions.AdapterLoaderListener
import com.drabenex.xmediator.core.domain.waterfall.actions.AppOpenFormatLoader
import com.drabenex.xmediator.core.domain.waterfall.actions.BannerFormatLoader
import com.drabenex.xmediator.core.domain.waterfall.actions.LoadWaterfallInstanceAction
import com.drabenex.xmediator.core.domain.waterfall.actions.InterstitialFormatLoader
import com.drabenex.xmediator.core.domain.waterfall.actions.LoaderRequestContext
import com.drabenex.xmediator.core.domain.waterfall.actions.RewardedFormatLoader
import com.drabenex.xmediator.core.domain.waterfall.actions.CurrentWaterfallInstance
import com.drabenex.xmediator.core.domain.waterfall.actions.waterfallResolver
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstanceResolutionInfo
import com.drabenex.xmediator.core.domain.waterfall.actions.WaterfallInstancesResult
import com.drabenex.xmediator.core.domain.waterfall.actions.isSameInstance
import com.drabenex.xmediator.core.domain.waterfall.entities.WaterfallResolveData
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.request.WaterfallAdapterConfiguration
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdType as ResultType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InstanceOutcome
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallType
import com.drabenex.xmediator.core.domain.waterfall.instancecaching.InstanceCache
import com.drabenex.xmediator.core.utils.SafeContinuation
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.drabenex.xmediator.core.utils.wrapCallback
import java.lang.ref.WeakReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

/**
 * Owns one resolution at a time: every field below is overwritten by setupRequest and
 * resolveInstances on each call, and the listener callbacks use whatever state the latest call
 * left.
 */
internal class WaterfallInstanceResolver(
    private val timeProvider: Clock,
    private val uuid: String,
    private val adapterLoaderFactory: LoaderRequestContext,
    private val configCacheService: InstanceCache,
    private val semaphore: KeyedSemaphore = KeyedSemaphoreImpl(),
) : AdapterLoaderListener {

    /**
     * Built from the caller's coroutine context in resolveInstances, so every load and callback
     * coroutine is a child of the caller's job. A callback arriving before the first
     * resolveInstances call would throw here.
     */
    private lateinit var coroutineScope: CoroutineScope
    private lateinit var waterfallResolverHelper: WaterfallResolver
    /**
     * Set once resolve finds the queue empty. Later failure and timeout callbacks then return
     * without touching the helper.
     */
    private var resolutionExhausted = false
    /**
     * Resumed by finish with the final result, which ends the suspension in resolveInstances.
     */
    private var resolveContinuation: SafeContinuation<WaterfallInstancesResult>? = null
    /**
     * Appears in every log line and is passed to isSameInstance, so stale reports from another ad
     * lifecycle do not match the current load.
     */
    private var lifecycleId = ""
    private var previousResult: WaterfallInstancesResult? = null
    private var customProperties: CustomProperties = CustomProperties()
    private var label = ""

    /**
     * Prefixes a log message with the ad type label, lifecycle id and resolver uuid.
     */
    private fun String.log() = "$label (lid:$lifecycleId) ($uuid) $this"

    /**
     * setupRequest must run first, because resolve reads the helper it creates.
     */
    suspend fun resolveInstances(waterfallResolveData: WaterfallResolveData): WaterfallInstancesResult {
        setupRequest(waterfallResolveData)
        coroutineScope = CoroutineScope(coroutineContext)
        // The continuation is stored before resolve is called: with an empty queue, resolve calls
        // finish at once, and finish needs the continuation to deliver the result.
        return wrapCallback<WaterfallInstancesResult>(coroutineContext) {
            resolveContinuation = it
            resolve()
        }
    }

    override fun onSuccess(adLoadResult: AdLoadResult.Success) {
        logSuccess(adLoadResult)

        coroutineScope.launch {
            // Records the win with the current time before finish reads successResult from the
            // helper.
            waterfallResolverHelper.recordResult(adLoadResult, timeProvider.currentMillis())
            // The winner's load is done: finish() must not cancel (and so destroy) it.
            waterfallResolverHelper.loadedInstances.remove(adLoadResult.resolutionInfo.instance.id)
            finish()
        }
    }

    private fun logSuccess(adLoadResult: AdLoadResult.Success) {
        logInfo { adLoadResult.describeSuccess() }
    }

    /**
     * Builds a line such as the instance id, name, latency and CPM. Creative id and sub network
     * are appended only when the adapter reported them.
     */
    private fun AdLoadResult.Success.describeSuccess() =
        buildString {
            append(
                "(idd:${resolutionInfo.instance.id}) ${resolutionInfo.instance.name} instance success after $latency ms." +
                    " CPM: ${resolutionInfo.instance.ecpm}"
            )
            adapterLoadInfo.creativeId?.let {
                append(" CreativeId: $it")
            }
            adapterLoadInfo.subNetwork?.let {
                append(" Sub network: $it")
            }
        }

    private fun logInfo(function: () -> String) {
        XMediatorLogger
            .info(Category.waterfallResolver, function = { function().log() })
    }

    private fun logDebug(function: () -> String) {
        XMediatorLogger
            .debug(Category.waterfallResolver, function = { function().log() })
    }

    /**
     * A failed load advances the waterfall to the next instance, but only if the report belongs to
     * the load in progress.
     */
    override fun onFailure(failure: AdLoadResult.Failure) {
        logDebug { failure.describeFailure() }

        coroutineScope.launch {
            // Takes the same permit key as onTimeout, so failure and timeout handling never
            // interleave on the helper's queue and results.
            semaphore.withPermit("") {
                if (resolutionExhausted) return@withPermit

                // Failures reported by an instance that is no longer the current one are ignored
                if (failure.resolutionInfo.isSameInstance(waterfallResolverHelper.currentLoad.get()?.resolutionInfo, lifecycleId)) {
                    waterfallResolverHelper.recordFailure(failure)
                    // A failed job is dropped from loadedInstances so finish does not cancel it
                    // later.
                    waterfallResolverHelper.loadedInstances.remove(failure.resolutionInfo.instance.id)
                    resolve()
                }
            }
        }
    }

    private fun AdLoadResult.Failure.describeFailure() =
        "${resolutionInfo.instance.name} instance failed after $latency ms: $adapterLoadError"

    /**
     * Unlike onFailure, the timed-out job stays in loadedInstances. If it is still running when
     * finish runs, finish cancels it, which triggers the execute path in loadNext.
     */
    override fun onTimeout(failure: AdLoadResult.Failure) {
        coroutineScope.launch {
            semaphore.withPermit("") {
                if (resolutionExhausted) return@withPermit

                if (failure.resolutionInfo.isSameInstance(waterfallResolverHelper.currentLoad.get()?.resolutionInfo, lifecycleId)) {
                    waterfallResolverHelper.recordFailure(failure)
                    resolve()
                }
            }
        }
    }

    /**
     * A value from findCachedInstance for the queue head is taken first. Otherwise the head is
     * removed from the queue.
     */
    private fun resolve() {
        val currentInstance = waterfallResolverHelper.findCachedInstance(waterfallResolverHelper.instances.firstOrNull())
            ?: waterfallResolverHelper.instances.removeFirstOrNull()
        // lastInstance is updated only for picks that carry an adapter configuration.
        if (currentInstance?.adapterConfiguration != null) {
            waterfallResolverHelper.lastInstance = currentInstance
        }

        // loadNext is launched rather than awaited, so a callback calling resolve does not wait on
        // the new load's join. With no instance left, the waterfall is marked exhausted and
        // finished.
        currentInstance
            ?.also { coroutineScope.launch { loadNext(it) } }
            ?: run {
                resolutionExhausted = true
                finish()
            }
    }

    /**
     * Also reached from onSuccess, so it can run while other loads are still registered.
     */
    private fun finish(): WaterfallInstancesResult {
        // Each job still registered is cancelled. Its invokeOnCompletion handler in loadNext then
        // launches that loader's execute.
        waterfallResolverHelper.loadedInstances.forEach { it.value.cancel() }
        waterfallResolverHelper.loadedInstances.clear()

        waterfallResolverHelper.run {
            // Server bidding instances that were never tried are cached together with the unused ones
            instanceCacheService.add(ArrayList(
                instances.toList()
                    .filter { it.instance.mode == InitMode.SERVER_BIDDING }
                    .map { attachResult(it, ResultType.WATERFALL_RESULT) }
                    .plus(successfulInstances)
                    .map { it.toCacheableInstance() }
            ))

            // Instances never tried are appended to the results as Unused. For example, with three
            // queued and the first winning, two Unused outcomes follow the recorded ones.
            results
                .addAll(
                    instances.map { InstanceOutcome.Unused(it.toResult()) }.toList()
                )

            // Null when nothing loaded, so reportDiscardedInstances then receives a null eCPM.
            val finalResult = successResult?.toSuccessInfo()
            val highestEcpmFounded = finalResult?.ecpm

            // FAST waterfalls skip reporting discarded instances to the cache service.
            if (resolveConfig != WaterfallType.FAST) {
                instanceCacheService.reportDiscardedInstances(highestEcpmFounded)
            }
            // The same result is both returned and used to resume the suspended resolveInstances
            // call.
            return WaterfallInstancesResult(
                instances = results.toImmutableList(),
                bestInstance = finalResult,
                lastInstance = successResult?.resolutionInfo,
                successAdLoadResult = successResult
            ).also {
                resolveContinuation?.resume(it)
            }
        }
    }

    /**
     * Marks this instance as the current load before starting it, so its failure and timeout
     * callbacks pass the isSameInstance check.
     */
    private suspend fun loadNext(resolutionInfo: WaterfallInstanceResolutionInfo) {
        // The instance loading now: its failure or timeout is the one that moves the waterfall on.
        waterfallResolverHelper.currentLoad.set(CurrentWaterfallInstance(resolutionInfo, timeProvider.currentMillis()))
        val adapterLoader: LoadWaterfallInstanceAction = adapterLoaderFactory.run {
            LoadWaterfallInstanceAction(
                placementId,
                adapterProvider,
                scopeProvider,
                application,
                WeakReference(activityProvider.provide()),
                when (adType) {
                    // A banner request without a size throws here, inside the coroutine launched
                    // by resolve.
                    AdType.BANNER -> BannerFormatLoader(
                        bannerSize ?: throw IllegalStateException("Banner size should not be null")
                    )
                    AdType.INTERSTITIAL -> InterstitialFormatLoader()
                    AdType.REWARDED -> RewardedFormatLoader()
                    AdType.APP_OPEN -> AppOpenFormatLoader()
                },
                XMediatorServiceLocator.provideClock(),
                networkRepository,
                mediationConfig,
            )
        }

        // The load gets two timers: the instance's own timeout and the default adapter init
        // timeout.
        val job = coroutineScope.launch {
            adapterLoader.load(
                resolutionInfo,
                this@WaterfallInstanceResolver,
                Timer(resolutionInfo.adapterConfiguration.timeout),
                Timer(ElapsedTime(InitializationDefaults.timeouts.adapterInitTimeoutMs)),
                customProperties
            )
        }
        // Runs only when the job ends by cancellation. A normal finish or a thrown error does not
        // launch execute.
        job.invokeOnCompletion { error ->
            if (error is CancellationException) {
                coroutineScope.launch { adapterLoader.execute() }
            }
        }
        // Registered after launch so finish can find and cancel the job. onSuccess and onFailure
        // remove it when they handle its result.
        waterfallResolverHelper.loadedInstances[resolutionInfo.instance.id] = job
        // Suspends until this load's job completes or is cancelled.
        job.join()
    }

    /**
     * With live testing on and a non-blank selected network name, only instances of that exact
     * name are kept. If none match, the list is empty and resolve finishes at once with no best
     * instance.
     */
    private suspend fun filterLiveTestingInstances(
        instances: List<WaterfallAdapterConfiguration>
    ): List<WaterfallAdapterConfiguration> {
        val selectedNetwork = if (XMediatorToggles.liveTestingEnabled) {
            XMediatorServiceLocator.getSelectedNetworkUseCase.execute()
        } else {
            null
        }

        return selectedNetwork
            ?.takeIf { it.isNotBlank() }
            ?.let { name ->
                instances.filter { it.name == name }
            } ?: instances
    }

    /**
     * Copies the request into a new WaterfallResolveData with the filtered instances in place of
     * the originals. Every other field is passed through unchanged.
     */
    private suspend fun setupRequest(waterfallResolveData: WaterfallResolveData) {
        val waterfall = waterfallResolveData.waterfall
        val previousResults = waterfallResolveData.previousResults
        val instances = filterLiveTestingInstances(waterfallResolveData.instances)
        waterfallResolverHelper = WaterfallResolver(
            WaterfallResolveData(
                waterfall, instances, previousResults, waterfallResolveData.placementId,
                waterfallResolveData.adType, waterfallResolveData.customProperties, waterfallResolveData.waterfallType
            ),
            configCacheService
        )
        lifecycleId = waterfall.adLifecycle.lifecycleId
        previousResult = previousResults
        customProperties = waterfallResolveData.customProperties
        label = "(${waterfallResolveData.adType.value})"
    }
}
