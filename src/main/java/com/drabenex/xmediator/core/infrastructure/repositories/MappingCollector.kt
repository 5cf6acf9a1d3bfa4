/*
 * Parses the JSON string stored under the store's mappings key in each preferences snapshot into
 * adapter mappings and forwards them downstream; snapshots that fail to parse are logged and
 * dropped.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import androidx.datastore.preferences.core.Preferences
import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping
import com.drabenex.xmediator.core.domain.initialization.utils.initialization
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import kotlinx.coroutines.flow.FlowCollector

internal class MappingCollector(
    private val downstream: FlowCollector<Map<String, AdapterMapping>>,
    private val mapper: MediationNetworkMappingStore
) : FlowCollector<Preferences> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Preferences) {
        val result = runCatching {
            // A missing key reads as an empty JSON object, so an empty map is emitted rather than
            // nothing.
            val json = value[mapper.mappingsKey] ?: "{}"
            // The cast is unchecked, so a wrong value type can surface only in mapValues below,
            // which is still inside runCatching.
            val intermediateMap =
                mapper.gson.fromJson<Any>(
                    json,
                    MappingsTypeToken().type
                ) as Map<String, MediationNetworkMappingSerializable>
            val result = intermediateMap.mapValues { (_, intermediate) ->
                AdapterMapping(
                    name = intermediate.name,
                    networks = intermediate.networks
                )
            }

            LoadedMappingsMessage(result).also {
                XMediatorLogger.debug(Category.initialization, it)
            }

            result
        }.getOrElse { exception ->
            MappingLoadFailedMessage(exception).also {
                XMediatorLogger.warning(Category.initialization, it)
            }
            null
        }

        // Emitting happens outside runCatching, so failures thrown by the downstream collector
        // propagate to the caller.
        result?.let { downstream.emit(it) }
    }
}
