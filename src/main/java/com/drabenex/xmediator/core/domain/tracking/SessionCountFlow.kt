/*
 * Turns a flow of stored preferences into a flow of the session count; each collect wraps the
 * downstream collector and collects upstream anew, emitting one value per preferences snapshot.
 */
package com.drabenex.xmediator.core.domain.tracking

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to the session count value they hold
class SessionCountFlow(private val upstream: Flow<Preferences>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        val sessionCountCollector = SessionCountCollector(collector)
        upstream.collect(sessionCountCollector)
    }

    class SessionCountCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // Emits null when the key is absent, and repeats unchanged counts.
            downstream.emit(value[GlobalStatService.SESSION_COUNT_KEY])
        }
    }
}
