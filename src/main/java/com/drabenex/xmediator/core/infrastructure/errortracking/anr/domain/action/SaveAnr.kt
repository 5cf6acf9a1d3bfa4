/*
 * Builds an error report of type "anr" from the matched rule, the system's short ANR message and
 * the main-thread stack, then passes it to CrashRepository.save.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.anr.domain.action

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.CrashRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory

internal class SaveAnr(
    private val errorReportFactory: ErrorReportFactory,
    private val repository: CrashRepository,
) {
    /**
     * Runs on the caller's thread, which is the AnrHandler scheduler thread.
     */
    fun save(
        errorRule: ErrorRule,
        shortMsg: String,
        stacktrace: Array<StackTraceElement>,
    ) {
        repository.save(
            errorReportFactory.create(
                "anr",
                errorRule,
                shortMsg,
                stacktrace,
            ),
        )
    }
}
