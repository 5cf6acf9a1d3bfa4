/*
 * Detects when this app stops responding while visible and stores at most one report per episode.
 * start collects an AppVisibilityState flow on a background coroutine, and AnrStateCollector uses
 * each value to schedule or cancel anrCheck on scheduler. Each check asks ActivityManager whether
 * a process with this app's uid is NOT_RESPONDING. If it is, the check snapshots the main thread's
 * stack, attributes it through ErrorRuleMatcher and hands it to SaveAnr. anrReported and
 * lastStackTrace are changed only inside anrCheck, which runs on the one scheduler thread.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Looper
import android.os.Process
import com.drabenex.xmediator.core.domain.banner.AppVisibilityState
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.action.SaveAnr
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRuleMatcher
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AnrHandler(
    context: Application,
    private val errorAttributionService: ErrorRuleMatcher,
    private val saveAnr: SaveAnr,
) {
    private val context: Context = context.applicationContext
    private val uid: Int = Process.myUid()
    /**
     * Set once a report is saved for the current not-responding episode and cleared by the next
     * check that finds no such state, so one episode yields at most one report.
     */
    private var anrReported = false
    private var lastStackTrace: Array<StackTraceElement>? = null

    /**
     * A single thread means two checks never overlap.
     */
    internal val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    internal var monitorFuture: ScheduledFuture<*>? = null
    private val bannerState = AppVisibilityState()
    private val scope = CoroutineScope(Dispatchers.Default)

    private val started = AtomicBoolean(false)

    fun start() {
        // getAndSet makes repeated start calls return without launching a second collector.
        if (started.getAndSet(true)) return
        XMediatorLogger.info(Category.initialization) { "Installed anr tracker" }

        // Polling of the main thread is started and stopped as the app visibility changes
        scope.launch {
            bannerState.flow.collect(AnrStateCollector(this@AnrHandler))
        }
    }

    internal val anrCheck = Runnable {
        // Every exception is swallowed because a task scheduled with fixed delay stops repeating
        // once it throws.
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val app =
                am.processesInErrorState?.find {
                    it.uid == uid
                }

            if (app != null && app.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                val stackTrace = Looper.getMainLooper().thread.stackTrace
                val rule = errorAttributionService.findMatchingRule(stackTrace)
                // An unattributed stack (rule null) is neither saved nor remembered, so a later
                // identical stack can still be reported once a rule matches.
                if (!stackTrace.contentEquals(lastStackTrace) && rule != null) {
                    lastStackTrace = stackTrace
                    if (!anrReported) {
                        anrReported = true
                        saveAnr.save(rule, app.shortMsg, stackTrace)
                    }
                }
            } else {
                // Leaving the not-responding state arms reporting for the next episode.
                anrReported = false
            }
        } catch (e: Exception) { // ignored
        }
    }
}
