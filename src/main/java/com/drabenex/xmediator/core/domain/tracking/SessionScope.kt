package com.drabenex.xmediator.core.domain.tracking

/**
 * Holds one repository report. As a data class, equality and copy follow adRepositoryReport.
 */
internal data class SessionScope(
    val adRepositoryReport: AdRepositoryReport
) {
    /** The DTOs send the scope as it is. */
    companion object Mapper {
        fun fromDomain(sessionScope: SessionScope?): SessionScope? = sessionScope
    }
}
