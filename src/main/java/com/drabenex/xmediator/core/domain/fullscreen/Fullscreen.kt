/*
 * Drives one fullscreen ad placement through load, show and teardown, with every lifecycle entry
 * point first asking a rewarded-style state machine for the next state. load() starts a coroutine
 * that calls the ad provider and routes the outcome to onFill, onNoFill, onLoadFailed or
 * onRequestFailed, and these report to the load listener. show() starts missing-event watchdogs,
 * attaches listener adapters to the loaded adapter and launches its show. Adapter callbacks come
 * back through ShowListenerAdapter and RewardListenerAdapter, which feed the watchdogs, the
 * close-delay tracker and the session trackers before reaching the public listeners. Dismissal or
 * failure ends in release() or releaseAndDestroy(). Mutable fields such as waterfallLoaded, the
 * trackers and the watchdogs are shared by all these paths and are replaced on each load or show.
 */
package com.drabenex.xmediator.core.domain.fullscreen

import android.app.Activity
import com.drabenex.xmediator.core.api.Rewarded
import com.drabenex.xmediator.core.api.entities.CustomProperties
import com.drabenex.xmediator.core.api.entities.HttpError
import com.drabenex.xmediator.core.api.entities.ImpressionData
import com.drabenex.xmediator.core.api.entities.LoadError
import com.drabenex.xmediator.core.api.entities.ShowError
import com.drabenex.xmediator.core.api.listeners.LoadListener
import com.drabenex.xmediator.core.api.listeners.ShowListener
import com.drabenex.xmediator.core.domain.adprovider.AdProvider
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdLoadData
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.missingShowError
import com.drabenex.xmediator.core.domain.core.Either
import com.drabenex.xmediator.core.domain.fullscreen.close.CloseRecovery
import com.drabenex.xmediator.core.domain.fullscreen.close.FullscreenEventDetector
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterImpressionInfo
import com.drabenex.xmediator.core.domain.fullscreen.listeners.AdapterShowListener
import com.drabenex.xmediator.core.domain.mediation.adapters.Rewardable
import com.drabenex.xmediator.core.domain.mediation.adapters.Showable
import com.drabenex.xmediator.core.domain.mediation.errors.AdapterShowError
import com.drabenex.xmediator.core.domain.rewarded.RewardListener
import com.drabenex.xmediator.core.domain.rewarded.states.LoadingState
import com.drabenex.xmediator.core.domain.rewarded.states.RewardedAction
import com.drabenex.xmediator.core.domain.rewarded.states.RewardedStateMachineBuilder
import com.drabenex.xmediator.core.domain.tracking.AdOpportunityTracker
import com.drabenex.xmediator.core.domain.tracking.AdSessionTracker
import com.drabenex.xmediator.core.domain.tracking.AdSessionTrackerFactory
import com.drabenex.xmediator.core.domain.tracking.EventType
import com.drabenex.xmediator.core.domain.tracking.NotifierService
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.domain.waterfall.entities.result.AdLoaded
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.toLoadResult
import com.drabenex.xmediator.core.infrastructure.repositories.ViewabilityConfigurationService
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.Semaphore
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.adNetwork
import com.drabenex.xmediator.core.utils.mediationKey
import com.drabenex.xmediator.core.utils.networkName
import com.drabenex.xmediator.core.utils.successLogInfo
import com.drabenex.xmediator.core.utils.logging.AdTypeLogger
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.Level
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain.ViewerEvent
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * uuid tags this instance's viewer events and warnings. adType picks the log wording, the
 * viewability configuration and whether dismissal destroys the adapter. The remaining parameters
 * are collaborators used by the methods below.
 */
internal class Fullscreen(
    val uuid: String,
    val placementId: String,
    val adType: AdType,
    val dispatchers: CoroutineDispatchers,
    val adTypeLogger: AdTypeLogger,
    val adNotifierProvider: AdSessionTrackerFactory,
    val notifierService: NotifierService,
    val loadPerceivedStopWatch: Semaphore,
    val adProviderService: AdProvider,
    val viewabilityConfigurationService: ViewabilityConfigurationService
) {
    /**
     * Both listeners are stored untyped and cast at each call site with a nullable cast, so null
     * skips the callback but a value of another type throws ClassCastException at the first
     * notification.
     */
    var loadListener: Any? = null
    var showListener: Any? = null
    /**
     * Receives onEarnedReward once RewardListenerAdapter has updated the close-delay tracker, the
     * watchdogs and the impression tracker.
     */
    var rewardListener: Rewarded.Listener? = null
    /**
     * Set by show() and later read into ImpressionData and the impression warnings.
     */
    var adSpace: String? = null
    /**
     * Created anew by each show() only while the closeDelay toggle is on; when present, dismissal
     * is deferred through it instead of handled at once.
     */
    var closeDelayTracker: CloseDelayTracker? = null
    /**
     * Which watchdogs exist depends on fullscreenEventMissingRecovery: eventDetector alone when it
     * is on, otherwise showTimeoutHandler and closeRecovery, each behind its own toggle.
     */
    var showTimeoutHandler: ShowTimeoutHandler? = null
    var closeRecovery: CloseRecovery? = null
    var eventDetector: FullscreenEventDetector? = null
    /**
     * Set only by onFill after a successful Fill transition; show(), isReady(), destroy() and the
     * release methods all read it.
     */
    var waterfallLoaded: AdLoaded? = null
    /**
     * Holds the coroutine that runs the adapter's show, launched in show(), so that both release
     * paths can cancel it.
     */
    var loadJob: Job? = null
    /**
     * Built in onFill from readyTracker; each tracking call goes through a safe call, so a show
     * before any fill records nothing.
     */
    var impressionTracker: AdSessionTracker? = null
    /**
     * Replaced on every load(), so isReady counts and invalid-show counts restart for each new ad
     * opportunity.
     */
    var readyTracker: AdOpportunityTracker? = null

    /**
     * Category for the XMediatorLogger warnings emitted by checkImpressionDependencies.
     */
    val logCategory: Category = Category("FULLSCREEN")

    /**
     * The four callbacks report, in order, a load when already used, a show when already used, a
     * show before any load and a show while loading; only the last two also raise readyTracker's
     * invalidShowCount, and none includes network details because no load result is passed.
     */
    val stateMachine = RewardedStateMachineBuilder(
        ::notifyLoadErrorAlreadyUsed,
        {
            val error = ShowError.AlreadyUsed
            logShowError(error, null)
            (showListener as ShowListener?)?.onFailedToShow(error)
        },
        {
            readyTracker?.let { it.invalidShowCount++ }
            val error = ShowError.NotRequested
            logShowError(error, null)
            (showListener as ShowListener?)?.onFailedToShow(error)
        },
        {
            readyTracker?.let { it.invalidShowCount++ }
            val error = ShowError.Loading
            logShowError(error, null)
            (showListener as ShowListener?)?.onFailedToShow(error)
        }
    )

    /**
     * Own Job on the main dispatcher; once release cancels it, later launches here start already
     * cancelled, so load() after a release would not run requestLoad.
     */
    val coroutineScope: CoroutineScope = CoroutineScope(Job() + dispatchers.main)

    init {
        // Logged and reported at construction, so the Created viewer event is sent with
        // notifierService's uuid and no lifecycle id, before any load.
        adTypeLogger.log(Level.INFO) { "${adType.longName} created for waterfall: $placementId" }
        notifierService.notifyViewerEvent(
            notifierService.uuid,
            null,
            ViewerEvent.Type.Created,
            notifierService.eventPayloadFactory.build()
        )
    }

    /**
     * Called by the state machine; the load listener gets AlreadyUsed with no load result.
     */
    fun notifyLoadErrorAlreadyUsed() {
        adTypeLogger.log(Level.ERROR) { "Cannot perform load. ${adType.longName} already used." }
        (loadListener as LoadListener?)?.onFailedToLoad(LoadError.AlreadyUsed, null)
    }

    /**
     * Applies the Destroy action, reports the destruction with the fill's load result, or null if
     * nothing was filled, then tears down and destroys the adapter.
     */
    fun destroy() {
        adTypeLogger.log(Level.INFO) { "Called ${adType.longName}#destroy()" }
        val machine = stateMachine.machine
        // A disabled machine skips the check entirely and the call proceeds; otherwise an action
        // with no next state goes to onInvalidTransition and the method returns with no other
        // effect. Each lifecycle method below repeats this guard with its own action.
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.Destroy)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.Destroy)
                return
            }
            machine.currentState = nextState
        }
        notifierService.onDestroyed(waterfallLoaded?.loadResult())
        releaseAndDestroy()
    }

    /**
     * Tears down coroutines, watchdogs and listener wiring but leaves the adapter's loadable
     * alive; handleShowFailed uses it when shouldAnalyze is false.
     */
    fun release() {
        coroutineScope.cancel()
        // Cancelling the delay job and clearing pendingClose means a deferred handleDismissed from
        // ShowListenerAdapter.onDismissed never runs after release.
        closeDelayTracker?.let { tracker ->
            tracker.delayJob?.cancel()
            tracker.delayJob = null
            tracker.pendingClose = null
            tracker.receivedEvents.clear()
            tracker.scope.cancel()
        }
        showTimeoutHandler?.cleanUp()
        closeRecovery?.cleanUp()
        eventDetector?.cleanUp()
        // Clearing all three listeners on the adapter stops its late callbacks from reaching this
        // instance.
        waterfallLoaded?.loadable()?.let { loadable ->
            if (loadable is Rewardable) {
                loadable.rewardListener = null
            }
            if (loadable is Showable) {
                loadable.showListener = null
            }
            loadable.loadListener = null
        }
        loadJob?.cancel()
    }

    /**
     * Same teardown as release() plus a log line and destroy() on the adapter's loadable; used by
     * destroy(), noLongerAvailable(), interstitial dismissal and show failures that ask for
     * analysis.
     */
    fun releaseAndDestroy() {
        coroutineScope.cancel()
        closeDelayTracker?.let { tracker ->
            tracker.delayJob?.cancel()
            tracker.delayJob = null
            tracker.pendingClose = null
            tracker.receivedEvents.clear()
            tracker.scope.cancel()
        }
        showTimeoutHandler?.cleanUp()
        closeRecovery?.cleanUp()
        eventDetector?.cleanUp()
        adTypeLogger.log(Level.INFO) { "destroy ${waterfallLoaded?.loadResult()?.successLogInfo()}" }
        waterfallLoaded?.loadable()?.let { loadable ->
            if (loadable is Rewardable) {
                loadable.rewardListener = null
            }
            if (loadable is Showable) {
                loadable.showListener = null
            }
            loadable.loadListener = null
        }
        waterfallLoaded?.loadable()?.destroy()
        loadJob?.cancel()
    }

    /**
     * Applies Show, records the request, then either wires and launches the ready adapter or fails
     * through noLongerAvailable.
     */
    fun show(activity: Activity, adSpace: String?) {
        adTypeLogger.log(Level.INFO) { "Called ${adType.longName}#show() with adSpace: $adSpace" }
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.Show)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.Show)
                return
            }
            machine.currentState = nextState
        }
        this.adSpace = adSpace

        // Recorded before the adapter check, so a request that ends in NoLongerAvailable is still
        // counted.
        impressionTracker?.trackShowRequested(adSpace)

        // A fresh tracker per show discards events received during any earlier show.
        if (XMediatorToggles.closeDelay) closeDelayTracker = CloseDelayTracker(adType, dispatchers)

        // Readiness is checked again here even when isReady() was not called; no fill, a
        // non-Showable loadable or an adapter reporting not ready all lead to noLongerAvailable,
        // after the machine has already taken the Show action.
        val waterfallLoaded = waterfallLoaded?.takeIf { isAdapterReady(it) }
        if (waterfallLoaded != null) {
            val loadable = waterfallLoaded.adapterLoadable()

            // The watchdogs start before listeners are attached and before show is launched, so
            // their timers cover the whole adapter show.
            if (XMediatorToggles.fullscreenEventMissingRecovery) {
                startMissingEventDetection(activity, waterfallLoaded)
            } else {
                startShowTimeout(waterfallLoaded)
                startCloseRecovery(activity, waterfallLoaded)
            }

            adTypeLogger.log(Level.INFO) { "show ${waterfallLoaded.loadResult().successLogInfo()}" }

            // Only Rewardable loadables get the reward adapter.
            if (loadable is Rewardable) {
                loadable.rewardListener = RewardListenerAdapter()
            }

            // The adapter's show runs in coroutineScope only for Showable loadables; its Job is
            // kept in loadJob.
            if (loadable is Showable) {
                loadable.showListener = ShowListenerAdapter(waterfallLoaded)
                loadJob = coroutineScope.launch {
                    loadable.show(activity, adSpace)
                }
            }
            return
        }
        noLongerAvailable()
    }

    /**
     * Applies Load, starts the perceived-load stopwatch, opens a new ad opportunity and requests
     * the ad off the caller's stack.
     */
    fun load(customProperties: CustomProperties) {
        adTypeLogger.log(Level.INFO) { "Called ${adType.longName}#load()" }
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.Load)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.Load)
                return
            }
            machine.currentState = nextState
        }
        // onFill reads elapsed() from this stopwatch as loadPerceivedTime.
        loadPerceivedStopWatch.start()
        notifierService.notifyViewerEvent(
            notifierService.uuid,
            null,
            ViewerEvent.Type.Loading,
            notifierService.eventPayloadFactory.build()
        )
        readyTracker = AdOpportunityTracker()
        // The request runs in coroutineScope, so release() or destroy() before it completes
        // cancels it.
        coroutineScope.launch {
            requestLoad(customProperties)
        }
    }

    /**
     * Maps the provider's Either into one handler; PlacementDisabled and AppDisabled go through
     * onLoadFailed, HTTP failures through onRequestFailed, and only NoFill passes its load result
     * on to the listener.
     */
    suspend fun requestLoad(customProperties: CustomProperties) {
        when (
            val result =
                adProviderService.load(AdLoadData(placementId, customProperties))
        ) {
            is Either.Success -> onFill(result.value)
            is Either.Error -> when (val error = result.error) {
                is WaterfallResult.PlacementDisabled -> onLoadFailed(LoadError.PlacementDisabled)
                is WaterfallResult.AppDisabled -> onLoadFailed(LoadError.AppDisabled)
                is WaterfallResult.NoFill -> onNoFill(error.loadResult)
                is WaterfallResult.RequestError -> onRequestFailed(error.httpError)
            }
        }
    }

    /**
     * Stores the fill, reports it to the viewer, builds the impression tracker with load timing
     * and then tells the load listener.
     */
    fun onFill(waterfallResultLoaded: AdLoaded) {
        adTypeLogger.log(Level.INFO) {
            "${adType.longName} (lid:${waterfallResultLoaded.loadResult().adLifecycle.lifecycleId}) Loaded - ${waterfallResultLoaded.loadResult().summary()}"
        }
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.Fill)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.Fill)
                return
            }
            machine.currentState = nextState
        }

        // Assigned only after the Fill transition succeeds, so an invalid fill leaves the earlier
        // value in place.
        waterfallLoaded = waterfallResultLoaded
        val loadResult = waterfallResultLoaded.loadResult()
        // Unlike the init and load events, this one carries this instance's uuid and the fill's
        // lifecycle id.
        notifierService.notifyViewerEvent(
            uuid,
            loadResult.adLifecycle.lifecycleId,
            ViewerEvent.Type.AdReceivedFromBuffer,
            notifierService.eventPayloadFactory.build(loadResult)
        )
        // readyTracker goes to the factory here, linking this load's isReady statistics to the
        // session tracker used by show.
        val tracker = adNotifierProvider.create(waterfallResultLoaded, readyTracker)
        impressionTracker = tracker
        tracker.loadPerceivedTime = loadPerceivedStopWatch.elapsed()
        tracker.loadedAt = adNotifierProvider.clock.now()
        (loadListener as LoadListener?)?.onLoaded(waterfallResultLoaded.loadResult().toLoadResult())
    }

    /**
     * Applies NoFill and passes the listener the load result converted by toLoadResult, together
     * with LoadError.NoFill.
     */
    fun onNoFill(result: InternalLoadResult) {
        adTypeLogger.log(Level.INFO) { "${adType.longName} (lid:${result.adLifecycle.lifecycleId}) No Fill" }
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.NoFill)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.NoFill)
                return
            }
            machine.currentState = nextState
        }
        (loadListener as LoadListener?)?.onFailedToLoad(LoadError.NoFill, result.toLoadResult())
    }

    /**
     * Uses the RequestFailed action, the same one as HTTP failures, so the machine treats disabled
     * placements and apps like failed requests; the listener gets no load result.
     */
    fun onLoadFailed(error: LoadError) {
        adTypeLogger.log(Level.INFO) { "${adType.longName} Load Failed - Error: ${error.message}" }
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.RequestFailed)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.RequestFailed)
                return
            }
            machine.currentState = nextState
        }
        (loadListener as LoadListener?)?.onFailedToLoad(error, null)
    }

    /**
     * Wraps the HttpError in LoadError.RequestFailed after the same RequestFailed transition.
     */
    fun onRequestFailed(error: HttpError) {
        adTypeLogger.log(Level.INFO) { "${adType.longName} Request Failed - Http error: ${error.message}" }
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.RequestFailed)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.RequestFailed)
                return
            }
            machine.currentState = nextState
        }
        (loadListener as LoadListener?)?.onFailedToLoad(LoadError.RequestFailed(error), null)
    }

    /**
     * Ready means the machine is disabled or sits in LoadingState, and, with
     * fullscreenCheckAdapterIsReady on, that the adapter also reports ready. For example, enabled
     * machine in LoadingState, toggle on, adapter not ready: false, and notReadyCount rises by
     * one.
     */
    fun isReady(): Boolean {
        val machine = stateMachine.machine
        var ready = machine.isDisabled || machine.currentState == LoadingState
        if (XMediatorToggles.fullscreenCheckAdapterIsReady) {
            val adapterReady = isAdapterReady(waterfallLoaded)
            ready = ready && adapterReady
        }
        // Records every isReady query on the current ad opportunity
        readyTracker?.let { tracker ->
            if (ready) {
                tracker.readyCount++
            } else {
                tracker.notReadyCount++
            }
            // Times are milliseconds since the tracker's creation; with createdAt at 10,000 ms and
            // now at 10,500 ms this gives 500 ms. firstIsReadyAt is set only by the first query,
            // lastIsReadyAt by every query.
            if (tracker.firstIsReadyAt == null) {
                tracker.firstIsReadyAt =
                    tracker.clock.now().toDuration(DurationUnit.MILLISECONDS) - tracker.createdAt
            }
            tracker.lastIsReadyAt =
                tracker.clock.now().toDuration(DurationUnit.MILLISECONDS) - tracker.createdAt
        }
        return ready
    }

    /**
     * A null result or a loadable that is not Showable counts as not ready, without asking the
     * adapter.
     */
    fun isAdapterReady(result: AdLoaded?): Boolean {
        val showable = result?.loadable() as? Showable
        if (showable != null) {
            val ready = showable.isReady()
            adTypeLogger.log(Level.DEBUG) { "isReady = $ready" }
            return ready
        }
        adTypeLogger.log(Level.DEBUG) { "isReady false for loadable null" }
        return false
    }

    /**
     * closeForced is null for a dismissal reported by the adapter and true for one synthesized by
     * close recovery. After the Dismissed transition it records the close, notifies the listener
     * and tells the provider the placement closed.
     */
    fun handleDismissed(result: AdLoaded, closeForced: Boolean?) {
        adTypeLogger.log(Level.INFO) {
            "(lid:${result.loadResult().adLifecycle.lifecycleId}) Received showListener#onDismissed " +
                (closeForced?.let { "closeForced: $it" } ?: "")
        }
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.Dismissed)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.Dismissed)
                return
            }
            machine.currentState = nextState
        }
        impressionTracker?.trackClosed(closeForced)
        (showListener as ShowListener?)?.onDismissed()
        adProviderService.onClose(result.loadResult().placementId)
        // Interstitials are fully torn down and destroyed here; other types only detach load and
        // show listeners, keeping the reward listener and the loadable itself.
        if (adType == AdType.INTERSTITIAL) {
            releaseAndDestroy()
            return
        }
        result.loadable().loadListener = null
        val loadable = result.loadable()
        if (loadable is Showable) {
            loadable.showListener = null
        }
    }

    /**
     * Applies FailedToShow, records and logs the error with network details, notifies the listener
     * and closes the placement. shouldAnalyze true destroys the adapter; false only releases it.
     */
    fun handleShowFailed(
        result: AdLoaded,
        showFailed: ShowError.ShowFailed,
        shouldAnalyze: Boolean,
    ) {
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.FailedToShow)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.FailedToShow)
                return
            }
            machine.currentState = nextState
        }
        impressionTracker?.trackImpressionError(showFailed)
        logShowError(showFailed, result.loadResult())
        (showListener as ShowListener?)?.onFailedToShow(showFailed)
        adProviderService.onClose(result.loadResult().placementId)
        if (shouldAnalyze) {
            releaseAndDestroy()
            return
        }
        release()
    }

    /**
     * The recovery-behavior toggle wins and synthesizes a forced dismissal; otherwise the
     * track-only toggle records a forced close without notifying the listener or moving the
     * machine; with neither, only the warning is logged.
     */
    fun handleMissingClose(result: AdLoaded) {
        adTypeLogger.log(Level.WARN) {
            "${adType.longName} (lid:${result.loadResult().adLifecycle.lifecycleId}) Detected missing close"
        }
        if (XMediatorToggles.isFullscreenCloseRecoveryBehavior) {
            handleDismissed(result, true)
            return
        }
        if (XMediatorToggles.isFullscreenCloseRecoveryOnlyTrack) {
            impressionTracker?.trackClosed(true)
        }
    }

    /**
     * Mirrors handleMissingClose: the behavior toggle fails the show with missingShowError,
     * destroying only if the destroy toggle is on; the track-only toggle just records the
     * impression error.
     */
    fun handleMissingShow(result: AdLoaded) {
        adTypeLogger.log(Level.WARN) {
            "${adType.longName} (lid:${result.loadResult().adLifecycle.lifecycleId}) Detected missing show"
        }
        if (XMediatorToggles.isFullscreenShowTimeoutBehaviorEnabled) {
            handleShowFailed(result, missingShowError, XMediatorToggles.isFullscreenShowTimeoutDestroyEnabled)
            return
        }
        if (XMediatorToggles.isFullscreenShowTimeoutOnlyTrackEnabled) {
            impressionTracker?.trackImpressionError(missingShowError)
        }
    }

    /**
     * Reached from show() when no ready adapter exists; uses the FailedToShow action, reports
     * NoLongerAvailable and destroys everything.
     */
    fun noLongerAvailable() {
        val machine = stateMachine.machine
        if (!machine.isDisabled) {
            val nextState = machine.currentState.next(RewardedAction.FailedToShow)
            if (nextState == null) {
                machine.onInvalidTransition(machine.currentState, RewardedAction.FailedToShow)
                return
            }
            machine.currentState = nextState
        }
        impressionTracker?.trackImpressionError(ShowError.NoLongerAvailable)
        (showListener as ShowListener?)?.onFailedToShow(ShowError.NoLongerAvailable)
        releaseAndDestroy()
    }

    /**
     * Precedence is the service configuration for this ad type, mediation key and network, then
     * the load result's own configuration, then 3000 ms. With no service entry and 5000 in the
     * load result the result is 5000; with neither it is 3000.
     */
    fun getViewErrorThreshold(loadResult: InternalLoadResult): Long {
        val configuration = viewabilityConfigurationService.getViewabilityConfiguration(
            adType,
            loadResult.mediationKey,
            loadResult.adNetwork
        )
        if (configuration != null) {
            adTypeLogger.log(Level.DEBUG) { "$adType #viewErrorThreshold from init ${configuration.viewErrorThreshold}" }
            return configuration.viewErrorThreshold
        }
        adTypeLogger.log(Level.DEBUG) {
            "$adType #viewErrorThreshold ${loadResult.viewabilityConfiguration?.viewErrorThreshold}"
        }
        return loadResult.viewabilityConfiguration?.viewErrorThreshold ?: 3000L
    }

    /**
     * Runs only with the fullscreenCloseRecovery toggle; the close delay comes from the service
     * configuration, otherwise from a per-network toggle value looked up with an empty name when
     * the network name is null.
     */
    fun startCloseRecovery(activity: Activity, result: AdLoaded) {
        if (XMediatorToggles.fullscreenCloseRecovery) {
            val successLog =
                "(${adType.value} - ${result.loadResult().successLogInfo()})"
            val configuration = viewabilityConfigurationService.getViewabilityConfiguration(
                adType,
                result.loadResult().mediationKey,
                result.loadResult().adNetwork
            )
            val closeDetectorDelay = configuration?.closeDetectorDelay
                ?: XMediatorToggles.getFullscreenCloseDetectorDelay(result.loadResult().networkName.orEmpty())

            val recovery = CloseRecovery(successLog, closeDetectorDelay, dispatchers)
            closeRecovery = recovery
            recovery.start(activity) { handleMissingClose(result) }
        }
    }

    /**
     * One detector covers both missing show and missing close, taking the timeout from
     * getViewErrorThreshold and the close delay with the same fallback as startCloseRecovery.
     */
    fun startMissingEventDetection(activity: Activity, result: AdLoaded) {
        val loggerTag = "(${adType.value} - ${result.loadResult().successLogInfo()})"
        val showTimeoutMillis = getViewErrorThreshold(result.loadResult())
        val configuration = viewabilityConfigurationService.getViewabilityConfiguration(
            adType,
            result.loadResult().mediationKey,
            result.loadResult().adNetwork
        )
        val closeDetectorDelay = configuration?.closeDetectorDelay
            ?: XMediatorToggles.getFullscreenCloseDetectorDelay(result.loadResult().networkName.orEmpty())

        // The threshold is read as milliseconds, so 3000 becomes a three-second Duration.
        val detector = FullscreenEventDetector(loggerTag, showTimeoutMillis.toDuration(DurationUnit.MILLISECONDS), closeDetectorDelay, dispatchers)
        eventDetector = detector
        detector.start(
            activity,
            { handleMissingShow(result) },
            { handleMissingClose(result) }
        )
    }

    /**
     * Runs only with the fullscreenShowTimeoutHandler toggle and passes the threshold as raw
     * milliseconds; a timeout calls handleMissingShow.
     */
    fun startShowTimeout(result: AdLoaded) {
        if (XMediatorToggles.fullscreenShowTimeoutHandler) {
            val successLog =
                "(${adType.value} - ${result.loadResult().successLogInfo()})"
            val showTimeoutMillis = getViewErrorThreshold(result.loadResult())

            val handler = ShowTimeoutHandler(successLog, showTimeoutMillis, dispatchers)
            showTimeoutHandler = handler
            handler.start { handleMissingShow(result) }
        }
    }

    /**
     * Network details appear only when a load result is given and has a successful outcome; a
     * missing subnetwork prints "-".
     */
    fun logShowError(error: ShowError, loadResult: InternalLoadResult?) {
        val outcome = loadResult?.findFirstSuccess()
        val networkInfo = if (loadResult != null && outcome != null) {
            "(lid:${loadResult.adLifecycle.lifecycleId}) Network: ${outcome.information.name} - SubNetwork: ${outcome.subNetwork ?: "-"} "
        } else {
            ""
        }
        adTypeLogger.log(Level.WARN) { showErrorMessage(error, networkInfo) }
    }

    /**
     * ShowFailed adds network info only when it is not blank, then adapter code and error name
     * when present; with code 3 and no name the text ends "show failed. Adapter code 3.".
     * AlreadyUsed and NoLongerAvailable insert networkInfo directly.
     */
    fun showErrorMessage(error: ShowError, networkInfo: String): String =
        when (error) {
            is ShowError.ShowFailed -> buildString {
                if (!networkInfo.isBlank()) {
                    append(networkInfo)
                }
                append("${adType.longName} show failed.")
                error.adapterCode?.let { append(" Adapter code $it.") }
                error.errorName?.let { append(" Adapter error name $it.") }
            }
            is ShowError.NotRequested -> "Cannot perform show. ${adType.longName} not requested."
            is ShowError.Loading -> "Cannot perform show. ${adType.longName} is loading."
            ShowError.AlreadyUsed -> "Cannot perform show. $networkInfo ${adType.longName} already used."
            ShowError.NoLongerAvailable -> "Cannot perform show. $networkInfo ${adType.longName} no longer available."
            is ShowError.Capped -> "Cannot perform show. Capped by rule: ${error.ruleId}"
        }

    /**
     * Order matters: the close-delay tracker, the watchdogs and the impression tracker see the
     * reward before the public listener.
     */
    inner class RewardListenerAdapter : RewardListener {
        override fun onEarnReward() {
            adTypeLogger.log(Level.INFO) { "Received rewardListener#onEarnReward" }
            // add() is true only the first time the event arrives, so a repeated reward cannot
            // complete twice. Completion also needs a pending close and all required events. With
            // requiredEvents {Impression, EarnedReward}, a pending close and an impression already
            // seen, this reward completes the close.
            closeDelayTracker?.let { tracker ->
                if (tracker.receivedEvents.add(EventType.EarnedReward) && tracker.pendingClose != null &&
                    (tracker.requiredEvents.isEmpty() || tracker.receivedEvents.containsAll(tracker.requiredEvents))
                ) {
                    tracker.completeClose()
                }
            }
            showTimeoutHandler?.onEvent(ShowTimeoutHandler.Event.EARN_REWARD)
            eventDetector?.onEvent(ShowTimeoutHandler.Event.EARN_REWARD)
            impressionTracker?.trackEarnedReward()
            rewardListener?.onEarnedReward()
        }
    }

    /**
     * Bound to the AdLoaded being shown, so its callbacks always use that fill's load result even
     * if waterfallLoaded changes later.
     */
    inner class ShowListenerAdapter(val waterfallLoaded: AdLoaded) :
        AdapterShowListener {
        override fun onClicked() {
            adTypeLogger.log(Level.INFO) { "(lid:${waterfallLoaded.loadResult().adLifecycle.lifecycleId}) Received showListener#onClicked" }
            showTimeoutHandler?.onEvent(ShowTimeoutHandler.Event.CLICK)
            eventDetector?.onEvent(ShowTimeoutHandler.Event.CLICK)
            impressionTracker?.trackClick()
            (showListener as ShowListener?)?.onClicked()
        }

        /**
         * Every watchdog hears the dismissal first; with a close-delay tracker, handleDismissed is
         * deferred through delayClose with the first successful outcome, otherwise it runs at
         * once.
         */
        override fun onDismissed() {
            showTimeoutHandler?.onEvent(ShowTimeoutHandler.Event.DISMISS)
            closeRecovery?.onEvent(ShowTimeoutHandler.Event.DISMISS)
            eventDetector?.onEvent(ShowTimeoutHandler.Event.DISMISS)
            val tracker = closeDelayTracker
            if (tracker != null) {
                tracker.delayClose(waterfallLoaded.loadResult().findFirstSuccess()) {
                    handleDismissed(waterfallLoaded, null)
                }
                return
            }
            handleDismissed(waterfallLoaded, null)
        }

        /**
         * The adapter error maps to ShowError.ShowFailed, and shouldAnalyze is passed as true, so
         * this path always ends in releaseAndDestroy once the FailedToShow transition succeeds.
         */
        override fun onFailedToShow(adapterShowError: AdapterShowError) {
            adTypeLogger.log(Level.INFO) { "(lid:${waterfallLoaded.loadResult().adLifecycle.lifecycleId}) Received showListener#onFailedToShow" }
            showTimeoutHandler?.onEvent(ShowTimeoutHandler.Event.FAIL_SHOW)
            closeRecovery?.onEvent(ShowTimeoutHandler.Event.FAIL_SHOW)
            eventDetector?.onEvent(ShowTimeoutHandler.Event.FAIL_SHOW)
            val showFailed = when (adapterShowError) {
                is AdapterShowError.ShowFailed -> ShowError.ShowFailed(adapterShowError.adapterCode, adapterShowError.errorName)
            }
            handleShowFailed(waterfallLoaded, showFailed, true)
        }

        /**
         * Both impression overloads notify the watchdogs the same way and differ only in whether
         * adapter impression info is forwarded.
         */
        override fun onNetworkImpression() {
            showTimeoutHandler?.onEvent(ShowTimeoutHandler.Event.IMPRESSION)
            closeRecovery?.onEvent(ShowTimeoutHandler.Event.IMPRESSION)
            eventDetector?.onEvent(ShowTimeoutHandler.Event.IMPRESSION)
            onImpressionInfo(null)
        }

        override fun onNetworkImpression(info: AdapterImpressionInfo) {
            showTimeoutHandler?.onEvent(ShowTimeoutHandler.Event.IMPRESSION)
            closeRecovery?.onEvent(ShowTimeoutHandler.Event.IMPRESSION)
            eventDetector?.onEvent(ShowTimeoutHandler.Event.IMPRESSION)
            onImpressionInfo(info)
        }

        /**
         * When network-SDK impression tracking is enabled for this network the impression is
         * tracked here; otherwise onShowed tracks it, so for a given network name only one of the
         * two paths tracks.
         */
        fun onImpressionInfo(info: AdapterImpressionInfo?) {
            adTypeLogger.log(Level.INFO) {
                "(lid:${waterfallLoaded.loadResult().adLifecycle.lifecycleId}) Received showListener#onNetworkImpression - ${waterfallLoaded.loadResult().summary()}"
            }
            if (XMediatorToggles.trackNetworkSdkFullscreenImpressionEnabled(waterfallLoaded.loadResult().networkName)) {
                trackImpression(waterfallLoaded.loadResult(), info)
            }
        }

        fun trackImpression(
            result: InternalLoadResult,
            info: AdapterImpressionInfo?
        ) {
            // Same close-delay completion rule as for the earned reward, keyed on the Impression
            // event.
            closeDelayTracker?.let { tracker ->
                if (tracker.receivedEvents.add(EventType.Impression) && tracker.pendingClose != null &&
                    (tracker.requiredEvents.isEmpty() || tracker.receivedEvents.containsAll(tracker.requiredEvents))
                ) {
                    tracker.completeClose()
                }
            }
            // The id comes from the impression tracker, or from generateImpressionId when no
            // tracker exists.
            val impressionId = impressionTracker?.trackImpression(info)
                ?: this.generateImpressionId(result)
            val impressionData = ImpressionData.from(
                impressionId,
                result.withImpression(info).toLoadResult(),
                result.placementId,
                adSpace
            )
            // Dependency warnings are logged before dispatch; the listener is called only when
            // ImpressionData.from produced data.
            checkImpressionDependencies(impressionData, result)
            if (impressionData != null) {
                (showListener as ShowListener?)?.onImpression(impressionData)
            }
        }

        /**
         * Only logs warnings for a missing tracker, impression data or show listener; it changes
         * no state.
         */
        fun checkImpressionDependencies(impressionData: ImpressionData?, result: InternalLoadResult) {
            if (impressionTracker == null) {
                XMediatorLogger.warning(logCategory) {
                    "($uuid) placementId: ${result.placementId} adSpace: $adSpace -- AdNotifier is null"
                }
            }
            if (impressionData == null) {
                XMediatorLogger.warning(logCategory) {
                    "($uuid) placementId: ${result.placementId} adSpace: $adSpace -- impressionData is null"
                }
            }
            if (showListener == null) {
                XMediatorLogger.warning(logCategory) {
                    "($uuid) placementId: ${result.placementId} adSpace: $adSpace -- showListener is null"
                }
            }
        }

        /**
         * Random id used when there is no impression tracker, logged as a warning so untracked
         * impressions remain visible.
         */
        fun generateImpressionId(result: InternalLoadResult): String {
            val impressionId = UUID.randomUUID().toString()
            adTypeLogger.log(Level.WARN) { "${result.summary()} tracked its impression $impressionId without an adNotifier" }
            return impressionId
        }

        /**
         * Notifies all watchdogs, records time-to-show, informs the listener, and tracks the
         * impression here only when network-SDK impression tracking is off for this network.
         */
        override fun onShowed() {
            adTypeLogger.log(Level.INFO) { "(lid:${waterfallLoaded.loadResult().adLifecycle.lifecycleId}) Received showListener#onShowed" }
            showTimeoutHandler?.onEvent(ShowTimeoutHandler.Event.SHOW)
            closeRecovery?.onEvent(ShowTimeoutHandler.Event.SHOW)
            eventDetector?.onEvent(ShowTimeoutHandler.Event.SHOW)

            // timeToShow is set once, as the clock difference from showRequestedAt, so repeated
            // onShowed calls keep the first value.
            impressionTracker?.let { tracker ->
                if (tracker.timeToShow == null) {
                    tracker.timeToShow = tracker.clock.now() - tracker.showRequestedAt
                }
            }

            (showListener as ShowListener?)?.onShowed()

            if (!XMediatorToggles.trackNetworkSdkFullscreenImpressionEnabled(waterfallLoaded.loadResult().networkName)) {
                trackImpression(waterfallLoaded.loadResult(), null)
            }
        }
    }
}
