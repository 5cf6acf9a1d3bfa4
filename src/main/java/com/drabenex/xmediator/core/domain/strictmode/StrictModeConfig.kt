/*
 * Turns on StrictMode thread and VM policies, with listeners that log the stack trace of each
 * violation as an error.
 */
package com.drabenex.xmediator.core.domain.strictmode

import android.os.Build
import android.os.StrictMode
import android.os.strictmode.Violation
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import java.util.concurrent.Executor

object StrictModeConfig {
    fun enable() {
        // penaltyListener needs API 28, so on older devices enable leaves StrictMode untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Set a ThreadPolicy that logs every violation
            StrictMode.setThreadPolicy(
                StrictMode.ThreadPolicy
                    .Builder()
                    .detectAll()
                    .penaltyListener(DirectExecutor(), ::logThreadViolation)
                    .build()
            )
            // Set a VmPolicy that logs every violation
            StrictMode.setVmPolicy(
                StrictMode.VmPolicy
                    .Builder()
                    .detectActivityLeaks()
                    .detectLeakedClosableObjects()
                    .detectLeakedSqlLiteObjects()
                    .detectLeakedRegistrationObjects()
                    .penaltyListener(DirectExecutor(), ::logVmViolation)
                    .build()
            )
        }
    }

    /**
     * The listener runs at once on the thread that reports the violation, with no thread pool
     * involved.
     */
    private class DirectExecutor : Executor {
        override fun execute(r: Runnable) {
            r.run()
        }
    }

    private fun logThreadViolation(violation: Violation) {
        XMediatorLogger.error { "(StrictMode): Thread policy violation: ${violation.stackTraceToString()}" }
    }

    private fun logVmViolation(violation: Violation) {
        XMediatorLogger.error { "(StrictMode): VM policy violation: ${violation.stackTraceToString()}" }
    }
}
