/*
 * Builds an ErrorReport for a caught error from a rule and trace. It adds a random short id, the
 * current thread count, the current toggle set, and the abTests value from InitializationDefaults.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.service

import com.drabenex.xmediator.core.domain.core.WallClock
import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.model.ErrorReport
import com.drabenex.xmediator.core.infrastructure.repositories.InitializationDefaults
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.short
import java.util.UUID

internal class ErrorReportFactory(
    private val timeProvider: WallClock
) {
    /**
     * Public so that other builders of ErrorReport, such as the native crash repository, take ids
     * from the same source.
     */
    val idProvider: () -> String = ::createId

    private fun createId(): String = UUID.randomUUID().short()

    fun create(type: String, rule: ErrorRule, message: String, trace: Array<StackTraceElement>): ErrorReport {
        // The timestamp is in whole seconds, so 1234567 ms gives 1234. The trace frames are joined
        // into one string with "|" between them.
        return ErrorReport(
            id = idProvider(),
            type = type,
            timestamp = System.currentTimeMillis() / 1000,
            component = rule.component,
            message = message,
            threadCount = Thread.activeCount(),
            stacktrace = trace.joinToString("|"),
            toggles = XMediatorToggles.all,
            abTests = InitializationDefaults.pendingCallbacks
        )
    }
}
