/*
 * Holds per-session statistics in concurrent collections that callers on different threads can
 * share. On construction it registers itself with the SessionManager, so each session change
 * clears eCPMs, latencies and request counts, while network ready times persist.
 */
package com.drabenex.xmediator.core.domain.stats

import com.drabenex.xmediator.core.domain.initialization.SessionChangeObserver
import com.drabenex.xmediator.core.domain.initialization.SessionManager
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

internal class StatsState(val sessionManager: SessionManager) : SessionChangeObserver {
    val ecpms = ConcurrentHashMap<String, ConcurrentLinkedQueue<Float>>()
    val networkReadyTimes = ConcurrentHashMap<String, Long>()
    val latencies = ConcurrentLinkedQueue<Long>()
    val requestCounts = ConcurrentHashMap<String, AtomicInteger>()

    init {
        sessionManager.observers.add(this)
    }

    override fun onSessionChanged() {
        ecpms.clear()
        latencies.clear()
        requestCounts.clear()
    }
}
