/*
 * Turns a DataStore Preferences flow into a flow of one key's value. A snapshot that lacks the key
 * emits null.
 */
package com.drabenex.xmediator.core.domain.tracking

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PreferencesMapFlow<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<T>
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        // Each upstream snapshot is read and passed on in the collecting coroutine. Repeated
        // values are not filtered out, so an unchanged value is emitted again.
        upstream.collect(PreferencesMapCollector(collector, key))
    }

    private class PreferencesMapCollector<T>(
        private val collector: FlowCollector<T?>,
        private val key: Preferences.Key<T>
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            collector.emit(value[key])
        }
    }
}
