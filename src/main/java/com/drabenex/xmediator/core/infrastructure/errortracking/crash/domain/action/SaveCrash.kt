/*
 * Turns a throwable and the rule it matched into a report of type crash and stores it through the
 * repository.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.crash.domain.action

import com.drabenex.xmediator.core.infrastructure.errortracking.common.ErrorRule
import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.CrashRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory

internal class SaveCrash(
    private val errorReportFactory: ErrorReportFactory,
    private val repository: CrashRepository,
) {
    /**
     * A null message becomes an empty string, and the trace holds only the throwable's own frames,
     * not those of its causes.
     */
    fun save(throwable: Throwable, errorRule: ErrorRule) =
        repository.save(
            errorReportFactory.create(
                type = "crash",
                rule = errorRule,
                message = throwable.message.orEmpty(),
                trace = throwable.stackTrace
            )
        )
}
