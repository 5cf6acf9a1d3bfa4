package com.drabenex.xmediator.core.infrastructure.errortracking.init.domain

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.CrashRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory

/**
 * Bundles the report factory and crash store used by error tracking.
 */
internal class ErrorTrackingConfig(
    val errorReportFactory: ErrorReportFactory,
    val repository: CrashRepository
) {
    /** Stores a failed init as a report of type "init" (sent with the other stored errors). */
    fun sendError(message: String?) {
        repository.save(
            errorReportFactory.create("init", ErrorRule("init", emptySet()), message.orEmpty(), Thread.currentThread().stackTrace)
        )
    }
}
