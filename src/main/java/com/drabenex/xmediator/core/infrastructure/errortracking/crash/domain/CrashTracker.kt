/*
 * Saves an error report for an uncaught exception when any throwable in its cause chain has a
 * stack trace matching an error rule. It then passes the exception to the default handler that was
 * set before. install must run first: it remembers that handler and puts this tracker in its
 * place.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain

import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRuleMatcher
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.action.SaveCrash
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.atomic.AtomicBoolean

internal class CrashTracker(
    private val saveCrash: SaveCrash,
    private val errorAttributionService: ErrorRuleMatcher,
) : Thread.UncaughtExceptionHandler {

    val installed = AtomicBoolean(false)
    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    fun install() {
        // Captured before the swap so crashes keep reaching the earlier handler, which may be
        // null.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
        XMediatorLogger.info(Category.initialization) { "Installed crash tracker" }
    }

    override fun uncaughtException(thread: Thread, exception: Throwable) {
        try {
            // Walk the cause chain until a rule matches one of the stack traces
            val rules = generateSequence(exception) { when (it.cause) { it -> null; else -> it.cause } }
                .map { errorAttributionService.findMatchingRule(it.stackTrace) }
                .firstOrNull { it != null }

            // The matched cause only selects the rule; the report is built from the top-level
            // exception.
            rules?.let { saveCrash.save(exception, it) }
        } catch (e: Throwable) {
            // ignore
        } finally {
            // Runs even when matching or saving throws, because those failures are swallowed
            // above.
            previousHandler?.uncaughtException(thread, exception)
        }
    }
}
