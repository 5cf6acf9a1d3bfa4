/*
 * Wraps a Preferences flow and emits InMemoryConsentInformationRepository.childDirectedKey from
 * each snapshot, or null when unset; the upstream is collected only when this flow itself is
 * collected.
 */
package com.drabenex.xmediator.core.domain.consent

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChildDirectedValueFlow(private val upstream: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ChildDirectedValueCollector(collector))
    }

    private class ChildDirectedValueCollector(private val downstream: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) = downstream.emit(value[InMemoryConsentInformationRepository.childDirectedKey])
    }
}
