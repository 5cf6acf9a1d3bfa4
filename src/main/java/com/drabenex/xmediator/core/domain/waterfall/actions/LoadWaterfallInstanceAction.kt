/*
 * Loads one waterfall instance and reports the outcome to an AdapterLoaderListener. It takes a
 * cached network wrapper for the adapter class name, initializes it on the IO dispatcher, updates
 * the adapter, builds a Loadable with merged params, then awaits its load. Timers run in parallel
 * and can report a timeout first through reportResult. The real outcome is turned into an
 * AdLoadResult carrying the elapsed time. Timers, the current Loadable and the listener are
 * mutable fields shared by load, the timer callbacks and execute. Calling execute after load
 * cancels the timers and destroys any Loadable that load created.
 */
package com.drabenex.xmediator.core.domain.waterfall.actions

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.Timer
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.flatMap
import com.drabenex.xmediator.core.domain.core.onError
import com.drabenex.xmediator.core.domain.core.onSuccess
import com.drabenex.xmediator.core.domain.core.map
import com.drabenex.xmediator.core.domain.mediation.NetworkInitRequest
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterLoadInfo
import com.drabenex.xmediator.core.domain.mediation.MediationAdapterUpdateService
import com.drabenex.xmediator.core.domain.mediation.MediationNetworkWrapperProvider
import com.drabenex.xmediator.core.domain.mediation.adapters.Loadable
import com.drabenex.xmediator.core.domain.mediation.adapters.awaitDestroy
import com.drabenex.xmediator.core.domain.mediation.adapters.awaitLoad
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoadResult
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.infrastructure.repositories.LocalParamsStore
import com.drabenex.xmediator.core.infrastructure.repositories.MediationNetworkMappingService
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference
import java.util.HashMap
import kotlinx.coroutines.withContext

internal class LoadWaterfallInstanceAction(
    private val uuid: String,
    private val cachingMediationNetworkWrapperProvider: MediationNetworkWrapperProvider,
    private val dispatchers: CoroutineDispatchers,
    private val application: Application,
    private val activityWeakReference: WeakReference<Activity?>,
    private val loadableFactory: AdapterLoaderStrategy,
    private val timeProvider: Clock,
    private val networkMappingService: MediationNetworkMappingService,
    private val mediationAdapterUpdateService: MediationAdapterUpdateService
) : SuspendAction {

    /**
     * A new Handler on the main looper is built for each call, and post queues the action, so it
     * runs later even when the caller is already on the main thread.
     */
    private val runOnMainThread: (() -> Unit) -> Unit = { action -> android.os.Handler(android.os.Looper.getMainLooper()).post(action) }
    /** The main-thread runner, for the loader's Java callbacks (DestroyOnFailureAction). */
    val mainThreadRunner: (() -> Unit) -> Unit get() = runOnMainThread

    /**
     * Set by loadAdapter before the load is awaited, so execute can destroy an adapter that is
     * still loading; only execute sets it back to null.
     */
    private var currentLoadable: Loadable? = null
    private var loadTimer: Timer? = null
    private var initTimer: Timer? = null
    /**
     * Null means there is nowhere to deliver a result. Each failure or success path nulls it after
     * notifying, so a later timer or completion report is dropped. In soft-timeout mode onTimeout
     * leaves it set, so the final outcome can still arrive.
     */
    private var resultListener: AdapterLoaderListener? = null

    suspend fun load(
        resolutionInfo: WaterfallInstanceResolutionInfo,
        listener: AdapterLoaderListener,
        newLoadTimer: Timer,
        newInitTimer: Timer,
        customProperties: CustomProperties,
    ) {
        XMediatorLogger.debug(Category.loadWaterfallInstance) { describeAttempt(resolutionInfo) }

        // A new load timer is always stored, but the init timer is stored only when the toggle is
        // on; otherwise only the load timer is scheduled.
        loadTimer = newLoadTimer
        if (XMediatorToggles.adapterInitTimeout) {
            initTimer = newInitTimer
        }

        this.resultListener = listener
        // Timers start before the provider and initialize steps run, so network initialization
        // time counts against the timeout.
        startTimers(resolutionInfo)

        val config = resolutionInfo.adapterConfiguration
        // The measured span covers provide, initialize, create and load, for both success and
        // failure.
        val startedTime = timeProvider.currentMillis()

        // Each flatMap step runs only if the step before it succeeded; the first Error passes
        // straight through to result.
        val result = cachingMediationNetworkWrapperProvider.provide(config.classname)
            .flatMap { network ->
                withContext(dispatchers.io) { network.initialize(NetworkInitRequest(config.classname, config.id, config.params), application, activityWeakReference) }
                    .map { network }
            }.flatMap { network ->
                mediationAdapterUpdateService.update(config.classname)
                // Initialization is done, so its timer is cancelled; the load timer keeps running.
                initTimer?.cancel()

                logInfo(resolutionInfo) { describeLoading() }

                // Params stored for this id are merged with the call level ones and consumed
                val localParamsId = config.params["local_params_id"] as? String ?: ""
                // A missing or non-String local_params_id becomes "", and that value is still used
                // as the store key.
                val localParamsFromMediationApi = LocalParamsStore[localParamsId].orEmpty()
                val localParamsFromCallLevel = config.params

                // Map plus lets the right side win on duplicate keys. For example, stored
                // {a:1,b:2} and call-level {b:3,local_params_id:"x"} give
                // {a:1,b:3,local_params_id:"x"}, and the filter below leaves {a:1,b:3}.
                val mergedParams = localParamsFromMediationApi + localParamsFromCallLevel
                // Removing the entry means stored params feed only one load.
                LocalParamsStore.remove(localParamsId)

                val localParams = mergedParams
                    .filter { it.key != "local_params_id" }

                // These instance keys are put last, so they overwrite any same-named entries that
                // came from the merged params.
                val params = HashMap(localParams).apply {
                    put("ad_instance_uuid", uuid)
                    put("ad_instance_partner_name", config.name)
                    put("ad_instance_iid", config.id)
                    // adapter_ad_space is added only when the custom property has a string value.
                    customProperties.getString("app_ad_space")?.let {
                        put("adapter_ad_space", it)
                    }
                }

                // The adapter gets a copy of the config with the extended params; loadAdapter runs
                // only if creation succeeds.
                loadableFactory.create(
                    network = network,
                    adConfig = config.copy(params = params),
                    application = application,
                    activityReference = activityWeakReference
                ).flatMap { loadable ->
                    loadAdapter(loadable, resolutionInfo)
                }
            }

        val end = timeProvider.currentMillis()
        val duration = end - startedTime
        val waterfallResult = result.toWaterfallResult(
            resolutionInfo,
            ElapsedTime(duration)
        )

        // The load timer is cancelled once the chain finishes, before the result is delivered.
        loadTimer?.cancel()
        // If a non-soft timeout already reported, resultListener is null and this outcome goes
        // nowhere.
        waterfallResult
            .onSuccess { onLoadSucceeded(it) }
            .onError { error ->
                resultListener?.onFailure(error)
                resultListener = null
            }
    }

    /**
     * Cleanup: cancels both timers and destroys the current Loadable on the IO dispatcher. When no
     * Loadable was created it only cancels.
     */
    override suspend fun execute() {
        loadTimer?.cancel()
        initTimer?.cancel()
        currentLoadable?.let { loadable ->
            withContext(dispatchers.io) { loadable.destroy() }
        }
        currentLoadable = null
    }

    /**
     * With the toggle on, the init timer reports InitTimeout with the default init latency and the
     * load timer reports Timeout. With it off, the single load timer is scheduled to report
     * InitTimeout, and scheduleTimeoutCallback later sets onTimeoutCallback to report Timeout.
     */
    private fun startTimers(resolutionInfo: WaterfallInstanceResolutionInfo) {
        if (XMediatorToggles.adapterInitTimeout) {
            initTimer?.schedule {
                notifyInitTimeoutFallback(resolutionInfo)
            }
            loadTimer?.schedule {
                notifyLoadTimeout(resolutionInfo)
            }
        } else {
            loadTimer?.schedule {
                notifyInitTimeout(resolutionInfo)
            }
        }
    }

    /**
     * Records the Loadable and awaits its load on IO. Success returns the loadable with its load
     * info; an error destroys the loadable before returning.
     */
    private suspend fun loadAdapter(
        loadable: Loadable,
        resolutionInfo: WaterfallInstanceResolutionInfo
    ): Either<AdapterLoadError, Pair<Loadable, AdapterLoadInfo>> {
        currentLoadable = loadable
        scheduleTimeoutCallback(resolutionInfo)

        return when (val loadResult = withContext(dispatchers.io) { loadable.awaitLoad() }) {
            is Either.Success -> loadResult.value.success()
            // A failed destroy reports its own error instead of the load error
            is Either.Error -> withContext(dispatchers.io) { loadable.awaitDestroy() }
                .flatMap { loadResult.error.error() }
        }
    }

    private fun scheduleTimeoutCallback(resolutionInfo: WaterfallInstanceResolutionInfo) {
        // With the toggle on, the load timer was already scheduled with notifyLoadTimeout in
        // startTimers.
        if (!XMediatorToggles.adapterInitTimeout) {
            loadTimer?.onTimeoutCallback = {
                notifyTimeout(resolutionInfo)
            }
        }
    }

    private fun logInfo(resolutionInfo: WaterfallInstanceResolutionInfo, message: () -> String) {
        XMediatorLogger.info(Category.loadWaterfallInstance) { describeLogLine(resolutionInfo, message) }
    }

    private fun notifyInitTimeout(resolutionInfo: WaterfallInstanceResolutionInfo) {
        // The configured instance timeout is reported as latency, since the timer fired on it
        // rather than a measured time.
        val timeout = resolutionInfo.adapterConfiguration.timeout
        reportResult(
            AdLoadResult.Failure(
                latency = timeout,
                adapterLoadError = AdapterLoadError.InitTimeout,
                resolutionInfo = resolutionInfo
            )
        )
    }

    private fun notifyInitTimeoutFallback(resolutionInfo: WaterfallInstanceResolutionInfo) {
        // Latency comes from the default adapter init timeout, not from the instance
        // configuration.
        val latency = ElapsedTime(InitializationDefaults.timeouts.adapterInitTimeoutMs)
        reportResult(
            AdLoadResult.Failure(
                latency = latency,
                adapterLoadError = AdapterLoadError.InitTimeout,
                resolutionInfo = resolutionInfo
            )
        )
    }

    /**
     * Scheduled on the load timer only when the init-timeout toggle is on.
     */
    private fun notifyLoadTimeout(resolutionInfo: WaterfallInstanceResolutionInfo) {
        reportResult(
            AdLoadResult.Failure(
                latency = resolutionInfo.adapterConfiguration.timeout,
                adapterLoadError = AdapterLoadError.Timeout,
                resolutionInfo = resolutionInfo
            )
        )
    }

    /**
     * Same failure as notifyLoadTimeout, but reached through onTimeoutCallback when the toggle is
     * off.
     */
    private fun notifyTimeout(resolutionInfo: WaterfallInstanceResolutionInfo) {
        reportResult(
            AdLoadResult.Failure(
                latency = resolutionInfo.adapterConfiguration.timeout,
                adapterLoadError = AdapterLoadError.Timeout,
                resolutionInfo = resolutionInfo
            )
        )
    }

    private fun reportResult(result: AdLoadResult.Failure) {
        // Cancelling both timers keeps the other timer from reporting a second timeout.
        if (XMediatorToggles.adapterInitTimeout) {
            initTimer?.cancel()
            loadTimer?.cancel()
        }

        // A soft timeout notifies without clearing the listener, so the real success or failure is
        // still delivered; otherwise the timeout is final.
        if (XMediatorToggles.isInstanceSoftTimeoutEnabled) {
            resultListener?.onTimeout(result)
        } else {
            resultListener?.onFailure(result)
            resultListener = null
        }
    }

    /**
     * Success results also carry the network mapping looked up by the configuration's
     * mediationKey; both branches log before converting.
     */
    private fun Either<AdapterLoadError, Pair<Loadable, AdapterLoadInfo>>.toWaterfallResult(
        resolutionInfo: WaterfallInstanceResolutionInfo,
        duration: ElapsedTime
    ): Either<AdLoadResult.Failure, AdLoadResult.Success> {
        return when (this) {
            is Either.Error -> {
                logInfo(resolutionInfo) { describeLoadFailure(error) }

                AdLoadResult.Failure(
                    latency = duration,
                    adapterLoadError = error,
                    resolutionInfo = resolutionInfo
                ).error()
            }
            is Either.Success -> {
                logInfo(resolutionInfo) { describeLoaded() }

                AdLoadResult.Success(
                    latency = duration,
                    adapter = value.first,
                    adapterLoadInfo = value.second,
                    resolutionInfo = resolutionInfo,
                    mapping = networkMappingService
                        .get(resolutionInfo.adapterConfiguration.mediationKey)
                ).success()
            }
        }
    }

    /**
     * Clearing the listener after onSuccess keeps it from being notified again.
     */
    private suspend fun onLoadSucceeded(result: AdLoadResult.Success) {
        resultListener?.onSuccess(result)
        resultListener = null
    }

    /**
     * Appends the whole adapter configuration's string form after the uuid, name and iid.
     */
    private fun describeAttempt(resolutionInfo: WaterfallInstanceResolutionInfo): String {
        return "(${uuid}) ${resolutionInfo.adapterConfiguration.name} " +
            "(iid:${resolutionInfo.adapterConfiguration.id}) ${resolutionInfo.adapterConfiguration}"
    }

    private fun describeLogLine(
        resolutionInfo: WaterfallInstanceResolutionInfo, message: () -> String
    ): String {
        return "(${uuid}) ${resolutionInfo.adapterConfiguration.name} " +
            "(iid:${resolutionInfo.adapterConfiguration.id}) ${message()}"
    }

    private fun describeLoading() = "Loading"
    private fun describeLoaded() = "Loaded"
    private fun describeLoadFailure(error: AdapterLoadError) = "Failed to load. Error: $error"
}
