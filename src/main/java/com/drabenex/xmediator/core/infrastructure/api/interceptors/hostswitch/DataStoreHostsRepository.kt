/*
 * Persists host-switching state in a Preferences DataStore, with one key for the current host and
 * one for the saved host list as Gson JSON. Writes are suspend functions that catch and log
 * failures instead of throwing, so callers never see a failed save. Reads block the calling thread
 * until the first stored snapshot arrives, and they return null when a key was never written.
 */
package com.drabenex.xmediator.core.infrastructure.api.interceptors.hostswitch

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.infrastructure.datastore.dataStore
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

internal class DataStoreHostsRepository(private val dataStore: DataStore<Preferences>) {

    private val gson = Gson()

    /**
     * Failures are logged as an error, with the exception text only at debug level, and then
     * dropped.
     */
    suspend fun setCurrentHost(host: String) {
        try {
            dataStore.edit { preferences ->
                preferences[currentHostKey] = host
            }
        } catch (exception: Exception) {
            XMediatorLogger.error(Category.hostSwitch) { saveCurrentHostErrorMessage() }
            XMediatorLogger.debug(Category.hostSwitch) { formatError(exception) }
        }
    }

    /**
     * Stores the whole list as one JSON array string and replaces any earlier list; for example,
     * [a, b] is stored as ["a","b"].
     */
    suspend fun saveHosts(hosts: ArrayList<String>) {
        try {
            dataStore.edit { preferences ->
                preferences[savedHostsKey] = gson.toJson(hosts)
            }
        } catch (exception: Exception) {
            XMediatorLogger.error(Category.hostSwitch) { saveHostsErrorMessage() }
            XMediatorLogger.debug(Category.hostSwitch) { formatException(exception) }
        }
    }

    /**
     * Takes only the first emitted snapshot, so it returns the value stored at call time and does
     * not wait for later edits.
     */
    fun getCurrent(): String? =
        runBlocking {
            dataStore.data
                .map { preferences ->
                    preferences[currentHostKey]
                }
                .first()
        }

    fun getAll(): List<String>? =
        runBlocking {
            dataStore.data
                .map { preferences ->
                    preferences[savedHostsKey]
                }
                .first()?.let { json ->
                    try {
                        // The type token keeps the element type for Gson at runtime.
                        gson.fromJson<List<String>>(json, HostsTypeToken().type)
                    } catch (exception: Exception) {
                        // Stored JSON that cannot be parsed is logged and treated like a missing
                        // list.
                        XMediatorLogger.error(Category.dataStore) { retrieveHostsErrorMessage() }
                        null
                    }
                }
        }

    private class HostsTypeToken : com.google.gson.reflect.TypeToken<List<String>>()

    companion object {
        private val savedHostsKey = stringPreferencesKey("x3m_saved_hosts")
        private val currentHostKey = stringPreferencesKey("x3m_current_host")

        fun retrieveHostsErrorMessage() = "An error occurred while retreiving hosts"

        fun saveHostsErrorMessage() = "An error occurred while saving hosts in repository"

        fun formatException(exception: Exception) = "exception: $exception"

        fun saveCurrentHostErrorMessage() =
            "An error occurred while saving current host in repository"

        fun formatError(error: Exception) = "exception: $error"
    }
}
