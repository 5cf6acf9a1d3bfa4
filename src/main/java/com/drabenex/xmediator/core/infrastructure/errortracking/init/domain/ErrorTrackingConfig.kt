package com.drabenex.xmediator.core.infrastructure.errortracking.init.domain

import com.drabenex.xmediator.core.infrastructure.errortracking.crash.infrastructure.CrashRepository
import com.drabenex.xmediator.core.infrastructure.errortracking.domain.service.ErrorReportFactory

/**
 * Bundles the report factory and crash store used by error tracking.
 */
internal class ErrorTrackingConfig(
    val errorReportFactory: ErrorReportFactory,
    val repository: CrashRepository
)
