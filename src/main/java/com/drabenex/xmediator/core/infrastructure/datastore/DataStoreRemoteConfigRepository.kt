/*
 * Stores the remote config map as one JSON string in a Preferences DataStore and reads back its
 * circuit_breaker section. fetchConfiguration and isReady block on the first emitted snapshot and
 * parse it as a generic map, while parse failures are logged and become null or false.
 */
package com.drabenex.xmediator.core.infrastructure.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.domain.initialization.RemoteConfigRepository
import com.drabenex.xmediator.core.infrastructure.dto.CircuitBreakerConfigurationDTO
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

internal class DataStoreRemoteConfigRepository(private val dataStore: DataStore<Preferences>) :
    RemoteConfigRepository {
    private val gson = Gson()

    override fun fetchConfiguration(): CircuitBreakerConfigurationDTO? {
        // Blocks the caller until DataStore emits its current snapshot, and a missing key returns
        // null without any parsing.
        val json = runBlocking {
            dataStore.data.map { preferences -> preferences[remoteConfigKey] }.first()
        } ?: return null

        return try {
            val circuitBreakerMap = gson
                .fromJson(json, Map::class.java)

            // Re-serialising the sub-map and parsing it again turns Gson's generic map into the
            // typed DTO, and an absent entry serialises to "null", which parses back to null.
            val circuitBreakerJson = gson.toJson(circuitBreakerMap["circuit_breaker"])

            gson.fromJson(circuitBreakerJson, CircuitBreakerConfigurationDTO::class.java)
        } catch (exception: Exception) {
            XMediatorLogger.error(Category.dataStore) { retrievalErrorMessage("circuit_breaker") }
            null
        }
    }

    override suspend fun updateMappings(data: Map<String, Any>) {
        try {
            // The edit replaces the whole stored string, so any entries missing from data are
            // dropped.
            dataStore.edit { preferences ->
                val json = gson.toJson(data)
                preferences[remoteConfigKey] = json
            }
        } catch (exception: Exception) {
            // Write errors are swallowed after logging, so callers are not told the save failed.
            XMediatorLogger.error(Category.dataStore, ::saveErrorMessage)
            XMediatorLogger.debug(Category.dataStore) { exceptionMessage(exception) }
        }
    }

    /**
     * Ready means the stored JSON parses as an object that has a circuit_breaker key, whatever
     * that entry's value is.
     */
    override fun isReady(): Boolean {
        val json = runBlocking {
            dataStore.data.map { preferences -> preferences[remoteConfigKey] }.first()
        } ?: return false

        return try {
            val keys = gson
                .fromJson(json, Map::class.java).keys

            "circuit_breaker" in keys
        } catch (exception: Exception) {
            XMediatorLogger.error(Category.dataStore) { configRetrievalErrorMessage("circuit_breaker") }
            false
        }
    }

    private companion object {
        /**
         * Single key under which the entire config map is stored.
         */
        val remoteConfigKey = stringPreferencesKey("remoteConfig")

        fun exceptionMessage(exception: Exception) = "exception: ${exception.stackTraceToString()}"

        fun retrievalErrorMessage(key: String) = "An error occurred while retreiving config $key"

        fun configRetrievalErrorMessage(key: String) = "An error occurred while retreiving config $key"

        fun saveErrorMessage() = "An error occurred while saving remote config in repository"
    }
}
