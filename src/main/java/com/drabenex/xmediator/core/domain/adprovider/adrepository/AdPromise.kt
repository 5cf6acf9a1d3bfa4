package com.drabenex.xmediator.core.domain.adprovider.adrepository

import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdFormat
import com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.AdTypeConfig
import com.drabenex.xmediator.core.domain.core.Clock
import com.drabenex.xmediator.core.domain.core.ElapsedTime
import com.drabenex.xmediator.core.domain.core.UptimeClock
import com.drabenex.xmediator.core.domain.waterfall.entities.result.RankedLoadResult
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The filling state of one format's placements (held by AdRepositoryFillerServiceDefault, built
 * by AdPromiseFactory): each placement's state and priority, and the retry timer of failed loads.
 */
class AdPromise internal constructor(
    val config: AdTypeConfig,
    private val adCacheService: AdCacheService,
    val adType: AdFormat,
    retryTimeSupplier: RetryTimeSupplier,
    val clock: Clock = UptimeClock(),
) {
    enum class AdState { LAZY, IDLE, RUNNING, WAITING }

    /** Declared best first: a placement that loaded is NORMAL, one that failed goes last. */
    enum class AdPriority { HIGH, NORMAL, NO_FILL, FAILED }

    data class AdStateEntry(
        val id: String,
        val state: AdState,
        val priority: AdPriority,
        val showLoader: Boolean,
        val keepWaiting: Boolean,
        val updatedAt: Long,
    )

    val started = AtomicBoolean(false)
    val states: MutableMap<String, AdStateEntry> = ConcurrentHashMap()
    val retryTimer = RetryTimer(retryTimeSupplier, clock)

    /** The ads now in the format's cache. */
    fun cached(): List<RankedLoadResult.RankedLoadSummary> = adCacheService.loadSummaries()

    /** The lowest priority among the running loads, HIGH when none runs. */
    fun currentPriority(): AdPriority =
        states.values.filter { it.state == AdState.RUNNING }.maxOfOrNull { it.priority } ?: AdPriority.HIGH

    /** The idle placements of this priority, longest waiting first, or null when there is none. */
    fun findReady(priority: AdPriority, buffer: List<RankedLoadResult.RankedLoadSummary>): List<AdStateEntry>? =
        states.values
            .filter { it.state == AdState.IDLE && it.priority == priority }
            .sortedBy { it.updatedAt }
            .takeIf { it.isNotEmpty() }

    /** Drops the placements whose ad is still in the cache, or null when none is left. */
    fun filterLoadable(
        entries: List<AdStateEntry>,
        buffer: List<RankedLoadResult.RankedLoadSummary>
    ): List<AdStateEntry>? =
        entries.filter { entry -> buffer.none { it.internalLoadResult.placementId == entry.id } }
            .takeIf { it.isNotEmpty() }

    /** Time left before failed or unfilled placements may load again, null when none waits for it. */
    fun nextRetry(): ElapsedTime? {
        val waiting = states.values.any {
            it.state == AdState.IDLE && (it.priority == AdPriority.NO_FILL || it.priority == AdPriority.FAILED)
        }
        val remaining = retryTimer.remainingMillis()
        return if (waiting && remaining > 0) ElapsedTime(remaining) else null
    }
}

/** Delays between retries of failed loads. */
interface RetryTimeSupplier {
    fun next(): Long
}

/** Always the policy's initial delay. */
class FixedRetryTimeSupplier(private val policy: com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.RetryPolicy) : RetryTimeSupplier {
    override fun next(): Long = policy.initialDelayMillis
}

/** The initial delay times base for each earlier retry, growing at most limit times. */
class IncrementalRetryTimeSupplier(private val policy: com.drabenex.xmediator.core.domain.adprovider.adrepository.entities.RetryPolicy) : RetryTimeSupplier {
    private var attempts = 0

    override fun next(): Long {
        var delay = policy.initialDelayMillis
        repeat(minOf(attempts, policy.limit)) { delay *= policy.base }
        attempts++
        return delay
    }
}

/** Counts down the current retry delay; reset starts the next one. */
class RetryTimer(private val supplier: RetryTimeSupplier, private val clock: Clock) {
    @Volatile
    private var retryAt = 0L

    fun reset() {
        retryAt = clock.currentMillis() + supplier.next()
    }

    fun remainingMillis(): Long = maxOf(0L, retryAt - clock.currentMillis())
}
