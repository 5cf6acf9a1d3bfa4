/*
 * Keeps mediation network name mappings in the in-memory MappingCache and, when a toggle allows
 * it, mirrors them to DataStore through MediationNetworkMappingStore. get reads only the cache.
 * For stored mappings to be visible after startup, restoreMappings or updateMappings must run
 * first. cleanAll empties both the cache and the stored key.
 */
package com.drabenex.xmediator.core.infrastructure.repositories

import androidx.datastore.preferences.core.edit
import com.drabenex.xmediator.core.domain.initialization.entities.AdapterMapping
import com.drabenex.xmediator.core.domain.initialization.utils.InitializationMessages
import com.drabenex.xmediator.core.domain.waterfall.entities.result.MediationKey
import com.drabenex.xmediator.core.utils.XMediatorToggles
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

class MediationNetworkMappingService(private val dataStoreRepository: MediationNetworkMappingStore) {
    suspend fun cleanAll() {
        XMediatorLogger.debug(InitializationMessages.tag) { cleanAllMessage() }
        // The cache is cleared before storage, so get stops returning mappings even if the
        // DataStore edit then fails.
        MappingCache.mappings = mapOf()
        dataStoreRepository.dataStore.edit { preferences ->
            preferences -= dataStoreRepository.mappingsKey
        }
    }

    suspend fun updateMappings(mappings: Map<String, AdapterMapping>) {
        XMediatorLogger.debug(InitializationMessages.tag) { updateMappingsMessage(mappings) }
        MappingCache.mappings = mappings

        // With the toggle off, the new mappings live only in memory, and any earlier stored copy
        // stays as it was.
        if (XMediatorToggles.mediationNameMappingsCacheEnabled) {
            dataStoreRepository.saveMappings(mappings)
        }
    }

    suspend fun restoreMappings() {
        // The whole cache is replaced; when nothing is stored, loadMappings yields an empty map,
        // which wipes any mappings already cached.
        val mappings = dataStoreRepository.loadMappings()
        MappingCache.mappings = mappings
        XMediatorLogger.debug(InitializationMessages.tag) { restoreMappingsMessage(mappings) }
    }

    private companion object {
        fun cleanAllMessage() = "MediationNetworkMappingService#cleanAll"
        fun restoreMappingsMessage(mappings: Map<String, AdapterMapping>) = "MediationNetworkMappingService#restoreMappings: $mappings"
        fun updateMappingsMessage(mappings: Map<String, AdapterMapping>) = "MediationNetworkMappingService#updateMappings: $mappings"
    }

    /** The mapping of a mediation's network names (an instance load records it); none known: no renaming. */
    fun get(mediationKey: MediationKey): AdapterMapping =
        MappingCache.mappings[mediationKey.value] ?: AdapterMapping(mediationKey.value, emptyMap())
}
