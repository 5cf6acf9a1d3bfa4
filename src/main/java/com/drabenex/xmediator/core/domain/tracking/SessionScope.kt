package com.drabenex.xmediator.core.domain.tracking

/**
 * Holds one repository report. As a data class, equality and copy follow adRepositoryReport.
 */
data class SessionScope(
    val adRepositoryReport: AdRepositoryReport
)
