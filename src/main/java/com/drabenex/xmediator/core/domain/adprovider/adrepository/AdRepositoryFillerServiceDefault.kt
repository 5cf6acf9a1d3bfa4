/*
 * Keeps an ad cache topped up by choosing which placements to load and launching those loads in
 * the background. Most entry points (fill, closeAd, fillAd, the retry and cache callbacks) take
 * the shared semaphore before touching the promise held in state, and then call startFillers.
 * startFillers either launches one LoadCoroutine per selected placement id or schedules a retry on
 * the filler buffer. Load outcomes come back through onLoadSuccess and onLoadFailure, which set
 * the placement back to IDLE with a new priority. A cache removal arrives through onRemoved, which
 * promotes the placement so it is picked again.
 */
package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.SuspendSemaphore
import com.drabenex.xmediator.core.domain.SuspendSemaphoreImpl
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.CacheSize
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.Concurrency
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.RetryPolicy
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.AdCacheLog
import com.drabenex.xmediator.core.domain.adprovider.adrepository.utils.adRepository
import com.drabenex.xmediator.core.domain.adprovider.waterfall.AdPlacementResolver
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.waterfall.entities.result.RankedLoadResult
import com.drabenex.xmediator.core.domain.waterfall.entities.result.WaterfallResult
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.Semaphore
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

internal class AdRepositoryFillerServiceDefault(
    adCacheType: AdFormat,
    internal val adPlacementResolver: AdPlacementResolver,
    private val adPlacementProviderFactory: AdPromiseFactory,
    coroutineDispatchers: CoroutineDispatchers,
    adCacheService: AdCacheService,
) : AdRepositoryFillerService, AdCacheService.AdCacheObserver {

    private val retryService =
        FillerBufferFactory.createFillerBuffer(coroutineDispatchers, adCacheType)

    internal val semaphore: SuspendSemaphore = SuspendSemaphoreImpl()
    internal val resultSemaphore: SuspendSemaphore = SuspendSemaphoreImpl()
    internal val fillerTag: String = "$adCacheType(filler)"
    /**
     * The initial promise uses a config with no placements, zero cache sizes and zero parallelism,
     * so state exists before the first fill replaces it.
     */
    internal var state = adPlacementProviderFactory.createPromise(
        AdTypeConfig(
            emptyList(),
            emptyList(),
            CacheSize(0, 0),
            RetryPolicy(1000L, 2, 2),
            Concurrency(0),
            adCacheType
        )
    )
    /**
     * The SupervisorJob keeps a failing load coroutine from cancelling sibling loads or later
     * launches on this scope.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob().plus(coroutineDispatchers.background))

    init {
        // Registering here makes the cache call onRemoved whenever an entry leaves it; the
        // properties declared above are already initialised at this point.
        adCacheService.registerObserver(this)
    }

    /**
     * The timer starts before the permit is requested, so logElapsed reports the wait for the
     * semaphore plus the work done under it.
     */
    internal fun createTimer(): Semaphore = Semaphore().also { it.start() }

    /**
     * For example, 2000 ms is logged as a warning and the method returns early, while 300 ms is
     * logged as info.
     */
    internal fun logElapsed(timer: Semaphore, operation: String) {
        val elapsed = timer.elapsed()
        // operations that waited too long for the semaphore are reported as warnings
        if (elapsed > 1500L) {
            XMediatorLogger.warning(Category.adRepository) { "$operation in $elapsed ms" }
            return
        }
        XMediatorLogger.info(Category.adRepository) { "$operation in $elapsed ms" }
    }

    override suspend fun fill(config: AdTypeConfig) {
        AdCacheLog.debug(fillerTag) { "start filler with $config" }
        // Each fill replaces the whole promise, so the per-placement states of the previous config
        // are dropped.
        state = adPlacementProviderFactory.createPromise(config)
        val timer = createTimer()
        semaphore.withPermit("") {
            start(timer)
        }
    }

    override suspend fun closeAd(adId: String) {
        val timer = createTimer()
        semaphore.withPermit("") {
            CloseCoroutine(this, timer, adId)()
        }
    }

    override suspend fun fillAd(adId: String) {
        val timer = createTimer()
        semaphore.withPermit("") {
            FillAdCoroutine(this, timer, adId)()
        }
    }

    override suspend fun onFillerFinished(adId: String) {
        val timer = createTimer()
        semaphore.withPermit("") {
            logElapsed(timer, "close")
            startFillers()
        }
    }

    override suspend fun onRetry(adId: String) {
        val timer = createTimer()
        semaphore.withPermit("") {
            logElapsed(timer, "onRetry $adId")
            startFillers()
        }
    }

    suspend fun onLoadSuccess(adId: String) {
        AdCacheLog.debug(fillerTag) { "load success $adId" }
        // A success returns the placement to NORMAL priority and leaves the retry timer running.
        state.finish(adId, AdPromise.AdPriority.NORMAL, resetRetryTimer = false)
    }

    suspend fun onLoadFailure(adId: String, result: WaterfallResult) {
        AdCacheLog.debug(fillerTag) { "load failure $adId with error $result" }
        // NoFill is kept apart from other failures so selectLoad can treat the two with different
        // rules, and both restart the retry timer.
        val newPriority = when (result) {
            is WaterfallResult.NoFill -> AdPromise.AdPriority.NO_FILL
            else -> AdPromise.AdPriority.FAILED
        }
        state.finish(adId, newPriority, resetRetryTimer = true)
    }

    internal suspend fun startFillers() {
        // Any pending retry is cancelled first, because this pass either launches loads or
        // schedules a fresh retry.
        retryService.cancel()
        val loadResults = state.selectLoad()
        if (loadResults != null) {
            loadResults.forEach { adId ->
                scope.launch {
                    LoadCoroutine(this@AdRepositoryFillerServiceDefault, adId)()
                }
            }
        } else {
            // When nothing is selectable, the promise supplies the next retry delay; a null delay
            // means no retry is scheduled.
            checkPendingRetry()
        }
    }

    private suspend fun checkPendingRetry() {
        state.nextRetry()?.let {
            retryPending(it)
        }
    }

    private suspend fun AdPromise.selectLoad(): List<String>? {
        // No loads are chosen until the promise reports that it has started.
        return if (!this.started.get()) {
            null
        } else {
            val parallelism = config.concurrency.parallelism
            val currentRunning = this.states.values.count { it.state == AdPromise.AdState.RUNNING }
            // For example, parallelism 3 with 1 RUNNING entry leaves 2 load slots.
            val availableLoads = parallelism - currentRunning
            val buffer = cached()
            // Selection stops when no slot is free or when the cached buffer already holds the
            // configured maximum.
            if (availableLoads <= 0 || buffer.size >= config.cacheConfiguration.max) {
                null
            } else {
                val currentPriority = currentPriority()
                // Ready HIGH entries win outright, and the min size is not checked for them.
                val readyHigh = findReady(AdPromise.AdPriority.HIGH, buffer)
                val selected = if (readyHigh != null) {
                    readyHigh
                } else {
                    val selectNormal =
                        if (AdPromise.AdPriority.NORMAL >= currentPriority && buffer.size < config.cacheConfiguration.min) {
                            findReady(AdPromise.AdPriority.NORMAL, buffer)?.let { filterLoadable(it, buffer) }
                        } else null
                    if (selectNormal != null) {
                        selectNormal
                    } else {
                        val selectNoFill =
                            if (AdPromise.AdPriority.NO_FILL > currentPriority && buffer.size < config.cacheConfiguration.min) {
                                findReady(AdPromise.AdPriority.NO_FILL, buffer)
                            } else null
                        val selectFailed = selectNoFill
                            ?: if (AdPromise.AdPriority.FAILED > currentPriority) findReady(
                                AdPromise.AdPriority.FAILED,
                                buffer
                            ) else null
                        // no-fill and failed placements are only reloaded once the retry timer has elapsed
                        if (selectFailed != null && this.retryTimer.remainingMillis() == 0L) {
                            selectFailed
                        } else null
                    }
                }
                if (selected == null) {
                    null
                } else {
                    // For example, 5 selected entries with 2 free slots marks only the first 2 as
                    // RUNNING, each with the current clock time.
                    val taken = selected.take(availableLoads)
                    taken.forEach {
                        this.states[it.id] = it.copy(state = AdPromise.AdState.RUNNING, updatedAt = clock.currentMillis())
                    }
                    taken.map { it.id }
                }
            }
        }
    }

    private suspend fun retryPending(it: ElapsedTime) {
        // For example, 2500 ms is logged as 2.50s.
        AdCacheLog.debug(fillerTag) { "waiting to retry ${it.millis.milliseconds.toString(DurationUnit.SECONDS, 2)} seconds" }
        retryService.retryIn(it.millis) {
            retryLoad()
        }
    }

    private suspend fun AdPromise.finish(adId: String, newPriority: AdPromise.AdPriority, resetRetryTimer: Boolean) {
        // Only a RUNNING entry changes state, so a result for an entry that is no longer running
        // leaves it as it is; the retry timer is still reset when requested.
        this.states[adId]
            ?.takeIf { it.state == AdPromise.AdState.RUNNING }
            ?.apply {
                this@finish.states[adId] = this.copy(
                    state = AdPromise.AdState.IDLE,
                    priority = newPriority,
                    updatedAt = this@finish.clock.currentMillis()
                )
            }
        if (resetRetryTimer) {
            this.retryTimer.reset()
        }
    }

    /**
     * The cache callback does not suspend, so the work is launched on the scope and serialised
     * through the semaphore.
     */
    override fun onRemoved(removed: RankedLoadResult.RankedLoadSummary) {
        val timer = createTimer()
        this@AdRepositoryFillerServiceDefault.scope.launch {
            semaphore.withPermit("") {
                logElapsed(timer, "onRemoved")
                state.release(removed)
                startFillers()
            }
        }
    }

    private suspend fun AdPromise.release(loadResult: RankedLoadResult.RankedLoadSummary) {
        val cacheStateId = loadResult.internalLoadResult.placementId
        // Only IDLE entries whose priority compares above NO_FILL are released; missing ids and
        // other states are left untouched.
        this.states[cacheStateId]?.takeIf { it.state == AdPromise.AdState.IDLE && it.priority > AdPromise.AdPriority.NO_FILL }?.apply {
            // An AdTypeFormat entry with keepWaiting goes to WAITING. Any other entry is promoted
            // to HIGH, so the next selectLoad picks it first.
            this@release.states[this.id] = if (this@release.adType is AdFormat.AdTypeFormat && this.keepWaiting) {
                this.copy(state = AdPromise.AdState.WAITING, updatedAt = this@release.clock.currentMillis())
            } else {
                this.copy(
                    state = AdPromise.AdState.IDLE,
                    priority = AdPromise.AdPriority.HIGH,
                    updatedAt = this@release.clock.currentMillis()
                )
            }
        }
    }

}
