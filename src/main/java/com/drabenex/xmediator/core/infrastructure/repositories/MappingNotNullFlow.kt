/*
 * Cold flow that maps upstream preferences to adapter mapping maps, omitting snapshots whose
 * mappings fail to parse.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import androidx.datastore.preferences.core.Preferences
import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappingNotNullFlow(
    private val upstream: Flow<Preferences>,
    private val mapper: MediationNetworkMappingStore
) : Flow<Map<String, AdapterMapping>> {

    /**
     * Each collection builds a fresh MappingCollector around the given collector.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, AdapterMapping>>) {
        upstream.collect(MappingCollector(collector, mapper))
    }
}
