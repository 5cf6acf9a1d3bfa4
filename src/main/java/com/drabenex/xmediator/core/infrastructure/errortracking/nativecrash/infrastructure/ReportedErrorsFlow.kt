/*
 * Adapts the DataStore preferences flow by hand. Collecting it collects the upstream flow and, for
 * each snapshot, re-emits the value under the repository's reportedCrashesKey, or null when
 * nothing has been stored yet.
 */
package com.drabenex.xmediator.core.infrastructure.errortracking.nativecrash.infrastructure

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the stored set of reported native crashes.
internal class ReportedErrorsFlow(
    private val upstream: Flow<Preferences>,
    private val repository: AndroidNativeCrashesRepository
) : Flow<Set<String>?> {
    override suspend fun collect(collector: FlowCollector<Set<String>?>) {
        upstream.collect(ReportedErrorsCollector(collector, repository))
    }

    private class ReportedErrorsCollector<T>(
        private val downstream: FlowCollector<Set<String>?>,
        private val repository: AndroidNativeCrashesRepository
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // Each upstream value is cast to Preferences, so this collector works only on a
            // Preferences flow.
            downstream.emit((value as Preferences)[repository.reportedCrashesKey])
        }
    }
}
