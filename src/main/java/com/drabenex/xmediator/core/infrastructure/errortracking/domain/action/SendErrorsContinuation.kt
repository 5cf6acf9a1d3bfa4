/*
 * Sends stored reports one by one and deletes those that sendSingle confirms, then reports native
 * crashes; unsent reports stay for a later run.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.domain.action

internal suspend fun SendErrors.sendStoredErrors() {
    val reports = repository.listStoredErrors()

    val sentReports = reports.filter { report ->
        sendSingle(report)
    }

    sentReports.forEach { repository.deleteReport(it) }

    reportNativeCrashes()
}
