/*
 * Stores the mediation name mappings as one Gson JSON string under a single Preferences key and
 * reads them back. Each AdapterMapping is copied into MediationNetworkMappingSerializable before
 * encoding, and decoding copies back name and networks. A save writes a full snapshot, while a
 * load reads the current value once.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping
import com.drabenex.xmediator.core.domain.initialization.utils.InitializationMessages
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class MediationNetworkMappingStore(val dataStore: DataStore<Preferences>, val gson: Gson) {
    /**
     * The service's cleanAll removes this same key, so renaming it leaves earlier data unreachable
     * by both.
     */
    val mappingsKey = stringPreferencesKey("mediation_network_mappings")

    suspend fun saveMappings(mappings: Map<String, AdapterMapping>) {
        // Encoding or write failures are logged as a warning and not rethrown, so updateMappings
        // continues with only the in-memory cache updated.
        runCatching {
            val mappingsToJson = mappings.mapValues { (_, adapterMapping) ->
                MediationNetworkMappingSerializable(
                    adapterMapping.name,
                    adapterMapping.networks
                )
            }
            val content = gson.toJson(mappingsToJson)
            // The previous value is overwritten, not merged: keys missing from mappings disappear
            // from storage.
            dataStore.edit { prefs -> prefs[mappingsKey] = content }
            XMediatorLogger.debug(InitializationMessages.tag) { savedMappingsMessage(content) }
        }.onFailure { error ->
            XMediatorLogger.warning(InitializationMessages.tag) { failedSaveMessage(error) }
        }
    }

    suspend fun loadMappings(): Map<String, AdapterMapping> {
        // first() takes only the current snapshot. A missing key gives null and then an empty map.
        // Malformed JSON is not caught here and propagates to the caller.
        return dataStore.data
            .map { preferences ->
                preferences[mappingsKey]?.let { content ->
                    gson.fromJson<Map<String, MediationNetworkMappingSerializable>>(
                        content,
                        object : TypeToken<Map<String, MediationNetworkMappingSerializable>>() {}.type
                    ).mapValues { (_, serializable) ->
                        AdapterMapping(serializable.name, serializable.networks)
                    }
                }
            }
            .first()
            ?: mapOf()
    }

    private companion object {
        fun savedMappingsMessage(content: String) = "Saved mediation names mappings to datastore. Content json is: $content"
        fun failedSaveMessage(error: Throwable) = "Failed to save mediation names mappings: $error"
    }
}
