package com.drabenex.xmediator.core.infrastructure.providers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.domain.tracking.XIfaProvider
import kotlinx.coroutines.flow.first

/** Makes the xifa once (a random UUID) and keeps it in the SDK's DataStore for later runs. */
internal class DataStoreXIfaProvider(
    private val dataStore: DataStore<Preferences>,
    private val uuidGenerator: UuidGenerator = UuidGenerator(),
) : XIfaProvider {

    override suspend fun fetchXifa(): String {
        dataStore.data.first()[xifaKey]?.let { return it }
        var xifa = ""
        dataStore.edit { preferences ->
            // Another caller may have stored one in the meantime: that one is kept.
            xifa = preferences[xifaKey] ?: uuidGenerator.generate().also { preferences[xifaKey] = it }
        }
        return xifa
    }

    private companion object {
        val xifaKey = stringPreferencesKey("x3m_xifa")
    }
}
