/*
 * Maps each Preferences snapshot from the upstream flow to the stored child-directed flag,
 * emitting null when the key is absent. It wraps the downstream collector, so nothing is read
 * until collection starts and values keep the upstream order.
 */
package com.drabenex.xmediator.core.domain.consent

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChildDirectedBooleanFlow(private val upstream: Flow<Preferences>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(ChildDirectedBooleanCollector(collector))
    }

    private class ChildDirectedBooleanCollector(private val downstream: FlowCollector<Boolean?>) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) = downstream.emit(value[InMemoryConsentInformationRepository.childDirectedKey])
    }
}
