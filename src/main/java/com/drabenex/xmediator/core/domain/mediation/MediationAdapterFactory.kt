/*
 * Wraps one ad network so that its adapters and its initialization all receive settings enriched
 * with the current user consent and, except for app-open ads, user properties. Each create method
 * checks that the network can mediate, reads consent at call time and delegates to the network.
 * initialize first asks the network whether it is already set up, then lets concurrent callers
 * share one coroutine job under a mutex. That job stores its outcome in a field that later calls
 * read, and reports the elapsed setup time to the stats collector.
 */
package com.drabenex.xmediator.core.domain.mediation

import android.app.Activity
import android.app.Application
import com.drabenex.xmediator.core.api.Banner
import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.banner.BannerSize
import com.drabenex.xmediator.core.domain.consent.CmpEnrichedConsentRepository
import com.drabenex.xmediator.core.domain.consent.UserConsent
import com.drabenex.xmediator.core.domain.appopen.AppOpenAdapter
import com.drabenex.xmediator.core.domain.banner.BannerAdapter
import com.drabenex.xmediator.core.domain.mediation.adapters.InterstitialAdapter
import com.drabenex.xmediator.core.domain.rewarded.RewardedAdapter
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.core.error
import com.drabenex.xmediator.core.domain.core.success
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterLoadError
import com.drabenex.xmediator.core.domain.stats.StatsCollector
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.ref.WeakReference

/**
 * The consent and user-property services are read on every call, so each adapter and init attempt
 * sees their values at that moment.
 */
internal class MediationAdapterFactory(
    private val initializableNetwork: InitializableNetwork,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val statsRepository: StatsCollector,
    private val consentRepository: CmpEnrichedConsentRepository,
    private val timeProvider: Clock,
    private val userPropertiesService: UserPropertiesUpdater,
) {
    /**
     * The most recent initialization job. It is replaced only when it has finished or was never
     * started.
     */
    private lateinit var initJob: Job
    /**
     * Written only by adapterInitialization. Read after the job is joined, or early when it
     * already holds a success.
     */
    private lateinit var initResult: Either<AdapterLoadError, Unit>
    /**
     * Guards the check-and-launch of initJob so two callers cannot start two jobs at once.
     */
    private val mutex = Mutex()

    /** The network this wrapper creates adapters and bidders from. */
    val network: InitializableNetwork get() = initializableNetwork

    suspend fun createInterstitialAdapter(
        settings: Map<String, Any>,
        application: Application,
        activity: WeakReference<Activity?>,
    ): Either<AdapterLoadError, InterstitialAdapter> {
        // A network that is only initializable, and not a MediationNetwork, cannot build adapters.
        // It returns UnsupportedType before any consent is read.
        val network = initializableNetwork as? MediationNetwork ?: return error(AdapterLoadError.UnsupportedType)
        val userConsent = consentRepository.getConsent()
        val userProperties = userPropertiesService.userProperties
        return network.createInterstitialAdapter(
            settings.injectConsentInSettings(
                userConsent,
                userProperties,
            ), application, activity
        )
    }

    suspend fun createRewardedAdapter(
        settings: Map<String, Any?>,
        application: Application,
        activity: WeakReference<Activity?>,
    ): Either<AdapterLoadError, RewardedAdapter> {
        val network = initializableNetwork as? MediationNetwork ?: return error(AdapterLoadError.UnsupportedType)
        val userConsent = consentRepository.getConsent()
        val userProperties = userPropertiesService.userProperties
        return network.createRewardedAdapter(
            settings.injectConsentInSettings(
                userConsent,
                userProperties,
            ), application, activity
        )
    }

    suspend fun createAppOpenAdapter(
        settings: Map<String, Any?>,
        application: Application,
        activity: WeakReference<Activity?>,
    ): Either<AdapterLoadError, AppOpenAdapter?> {
        val network = initializableNetwork as? MediationNetwork ?: return error(AdapterLoadError.UnsupportedType)
        val userConsent = consentRepository.getConsent()
        // Only consent is injected here. User properties are not passed for app-open adapters.
        return network.createAppOpenAdapter(
            settings.injectConsentInSettings(
                userConsent
            ), application, activity
        )
    }

    suspend fun createBannerAdapter(
        adSize: Banner.Size,
        settings: Map<String, Any?>,
        application: Application,
        activity: WeakReference<Activity?>,
    ): Either<AdapterLoadError, BannerAdapter?> {
        val network = initializableNetwork as? MediationNetwork ?: return error(AdapterLoadError.UnsupportedType)
        // The public Banner.Size is mapped to the domain BannerSize before it is handed to the
        // network.
        val bannerAdSize = BannerSize.from(adSize)
        val userConsent: UserConsent = consentRepository.getConsent()
        val userProperties = userPropertiesService.userProperties
        return network.createBannerAdapter(
            bannerAdSize,
            settings.injectConsentInSettings(
                userConsent,
                userProperties
            ),
            application,
            activity
        )
    }

    suspend fun initialize(
        request: NetworkInitRequest,
        application: Application,
        activity: WeakReference<Activity?>,
    ): Either<AdapterLoadError, Unit> {
        val settings = buildSettings(request)
        // A success of false or null falls through to the shared initialization. Any error that is
        // not an AdapterLoadError becomes AdapterLoadError.Initialization.
        when (val initializedResult = initializableNetwork.isInitialized(settings, application)) {
            is Either.Success -> if (initializedResult.value == true) return success(Unit)
            is Either.Error -> return error(initializedResult.error as? AdapterLoadError ?: AdapterLoadError.Initialization)
        }

        // Once a previous run has stored a success, it is returned at once and no new job is
        // launched. A stored error falls through to the checks below, so a new run is attempted.
        if (::initResult.isInitialized && initResult is Either.Success) return initResult

        // A single initialization job is shared; later callers wait for the running one.
        mutex.withLock {
            if (!::initJob.isInitialized || !initJob.isActive) {
                // The job runs in a scope built from callContext rather than the caller's scope.
                val existingCoroutineScope = CoroutineScope(coroutineDispatchers.callContext)
                initJob = existingCoroutineScope.launch {
                    adapterInitialization(request, application, activity)
                }
            }
        }

        // The job is captured after the lock, so this caller joins the job that was running or
        // launched while it held the lock.
        val existingJob = initJob
        existingJob.join()
        return initResult
    }

    /** Runs the network's own initialisation once with the request's settings; its outcome is kept for later callers. */
    private suspend fun adapterInitialization(
        request: NetworkInitRequest,
        application: Application,
        activity: WeakReference<Activity?>,
    ) {
        val startTime = timeProvider.currentMillis()
        // buildSettings is called again here, so consent and properties are re-read at the moment
        // the network is actually initialized.
        initResult = when (val result = initializableNetwork.initialize(buildSettings(request), application, activity)) {
            is Either.Success -> {
                // The elapsed time is in milliseconds. For example, a start at 1000 and an end at
                // 1250 records 250 for this network.
                statsRepository.markNetworkReady(request.network, timeProvider.currentMillis() - startTime)
                success(Unit)
            }
            is Either.Error -> error(result.error as? AdapterLoadError ?: AdapterLoadError.Initialization)
        }
    }

    /**
     * This is called once for the isInitialized check and once inside the job. Each call builds
     * the settings afresh from the request.
     */
    private suspend fun buildSettings(request: NetworkInitRequest): Map<String, Any?> {
        val settings = request.settings
        val consent = consentRepository.getConsent()
        val properties = userPropertiesService.userProperties
        return settings.injectConsentInSettings(consent, properties).addUserId(properties)
    }

    /**
     * The map is changed in place and returned for chaining.
     */
    private fun MutableMap<String, Any>.addUserId(properties: UserProperties) =
        this.apply {
            // When userId is null, no adapter_user_id key is added and any existing entry stays as
            // it was.
            properties.userId?.let { put("adapter_user_id", it) }
        }
}
