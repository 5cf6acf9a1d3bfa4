/*
 * Watches the lifecycle of one activity and calls listeners when expected lifecycle events don't
 * arrive within set delays. registerShow starts a show timer that calls the show listener after
 * showDelay unless the tracked activity pauses first. A pause followed by a resume starts a close
 * timer that calls the close listener after closeDelay. Both timers run as coroutines on the
 * main-dispatcher scope and hop to the io dispatcher only for timing logs. unregister drops the
 * lifecycle callback and the listeners.
 */
package com.drabenex.xmediator.core.domain.fullscreen.close

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.drabenex.xmediator.core.utils.CoroutineDispatchers
import com.drabenex.xmediator.core.utils.Semaphore
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delays are in milliseconds: showDelay defaults to 2000, while closeDelay must always be given.
 */
class FullscreenEventTimeoutDetector(
    private val tag: String,
    private val activity: Activity,
    private val dispatchers: CoroutineDispatchers,
    private val showDelay: Long = 2000,
    private val closeDelay: Long,
    private val logCategory: Category
) : Application.ActivityLifecycleCallbacks {

    private var activityRef: WeakReference<Activity>? = null
    /**
     * Set by a pause of the tracked activity and cleared by the next resume, so only a resume that
     * follows a pause starts the close timer.
     */
    private var wasPaused: Boolean = false
    /**
     * Each new timer cancels the previous job of its kind first, so at most one close and one show
     * timer are pending.
     */
    internal var resumeJob: Job? = null
    internal var showJob: Job? = null
    private var closeListener: (() -> Unit)? = null
    private var showListener: MissingShowDetectionAction? = null
    private var registered: Boolean = false
    private val showStopWatch = Semaphore()
    private val closeStopWatch = Semaphore()
    /**
     * SupervisorJob keeps a failure in one timer from cancelling the scope or the other timer.
     */
    internal val scope = CoroutineScope(dispatchers.main + SupervisorJob())

    fun unregister() {
        if (registered) {
            try {
                // Unregistering goes through the weak reference, so it is skipped if the activity
                // has already been collected.
                activityRef?.get()?.application?.unregisterActivityLifecycleCallbacks(this)
                registered = false
                XMediatorLogger.debug(logCategory) { "$tag Unregistered" }
            } catch (e: Exception) {
                XMediatorLogger.warning(logCategory) { "$tag Failed to unregister: ${e.message}" }
            }
        }
        // Cleared even if unregistering threw, so a timer still pending finds null listeners and
        // invokes nothing.
        activityRef = null
        closeListener = null
        showListener = null
    }

    fun registerClose(onMissingCloseDetected: CloseDetectionAction) {
        activityRef = WeakReference(activity)
        closeListener = onMissingCloseDetected

        if (!registered) {
            try {
                // Removing before adding keeps this instance at most once in the application's
                // callback list, even if an earlier registration was not recorded in registered.
                activity.application.unregisterActivityLifecycleCallbacks(this)
                activity.application.registerActivityLifecycleCallbacks(this)
                registered = true
                XMediatorLogger.info(logCategory) { "$tag Registered for ${activity::class.java.simpleName} with close delay $closeDelay" }
            } catch (e: Exception) {
                XMediatorLogger.warning(logCategory) { "$tag Failed to register: ${e.message}" }
            }
        }
    }

    /**
     * The show timer starts only on the first registration; a repeated call while registered just
     * replaces the listeners.
     */
    fun registerShow(
        onMissingShowDetector: MissingShowDetectionAction,
        onMissingCloseDetected: MissingCloseDetectionAction
    ) {
        activityRef = WeakReference(activity)
        closeListener = onMissingCloseDetected
        showListener = onMissingShowDetector
        if (!registered) {
            try {
                activity.application.unregisterActivityLifecycleCallbacks(this)
                activity.application.registerActivityLifecycleCallbacks(this)
                registered = true
                XMediatorLogger.info(logCategory) {
                    "$tag Registered for ${activity::class.java.simpleName} with close delay $closeDelay and show delay $showDelay"
                }
                showStopWatch.start()

                // elapsedStopWatch is read before the io hop and checkStopWatch inside it, so the
                // log shows both the delay itself and the delay plus dispatch time.
                val checkStopWatch = Semaphore().apply { start() }
                val elapsedStopWatch = Semaphore().apply { start() }

                showJob?.cancel()
                showJob = null
                showJob = scope.launch {
                    // The wait is showDelay minus the time since showStopWatch started, for
                    // example 2000 - 5 = 1995 ms; a non-positive value makes delay return at once.
                    delay(showDelay - showStopWatch.elapsed())
                    ensureActive()

                    val actualElapsed = elapsedStopWatch.elapsed()
                    withContext(dispatchers.io) {
                        checkElapsed(
                            checkStopWatch,
                            actualElapsed,
                            showDelay,
                            "show"
                        )
                    }
                    // Skips the listener if the job was cancelled, for example by a pause, while
                    // the timing check ran.
                    ensureActive()
                    showListener?.invoke()
                }
            } catch (e: Exception) {
                XMediatorLogger.warning(logCategory) { "$tag Failed to register: ${e.message}" }
            }
        }
    }

    /**
     * Logs a warning only when detection overran by more than 1500 ms: with a 3000 ms delay, 4600
     * ms warns (1600 over) while 4400 ms only logs at debug level.
     */
    private fun checkElapsed(
        checkStopWatch: Semaphore,
        actualElapsed: Long,
        configuredDelay: Long,
        type: String
    ) {
        val elapsed = checkStopWatch.elapsed()
        // Warn when detection fired well after the configured delay
        if (elapsed - configuredDelay > 1500) {
            XMediatorLogger.warning(logCategory) { "$tag Missing $type detected after ${elapsed}ms (configured: ${configuredDelay}ms, actually delayed: $actualElapsed)" }
        } else {
            XMediatorLogger.debug(logCategory) { "$tag Missing $type detected after ${elapsed}ms (actually delayed: $actualElapsed)" }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) {
        // Callbacks for other activities are ignored; a pause cancels the show timer, so the show
        // listener never fires once the activity has paused.
        if (activity == activityRef?.get()) {
            showJob?.cancel()
            showJob = null
            wasPaused = true
            XMediatorLogger.info(logCategory) { "$tag onPause for ${activity::class.java.simpleName}" }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity == activityRef?.get() && wasPaused) {
            XMediatorLogger.info(logCategory) { "$tag onActivityResumed (was paused) for ${activity::class.java.simpleName}" }
            closeStopWatch.start()

            val checkStopWatch = Semaphore().apply { start() }
            val elapsedStopWatch = Semaphore().apply { start() }

            resumeJob?.cancel()
            resumeJob = null
            wasPaused = false
            resumeJob = scope.launch {
                // The close timer measures from this resume; another pause and resume cancels it
                // and starts a new one.
                delay(closeDelay - closeStopWatch.elapsed())
                ensureActive()

                val actualElapsed = elapsedStopWatch.elapsed()
                withContext(dispatchers.io) {
                    checkElapsed(
                        checkStopWatch,
                        actualElapsed,
                        closeDelay,
                        "close"
                    )
                }
                ensureActive()
                closeListener?.invoke()
            }
        }
    }
}
