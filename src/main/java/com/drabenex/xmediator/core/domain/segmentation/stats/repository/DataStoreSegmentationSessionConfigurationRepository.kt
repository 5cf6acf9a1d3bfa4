/*
 * Persists the segmentation configuration as one JSON string under a single preferences key. Each
 * save overwrites the previous one, and getConfiguration reads the latest save.
 */
package com.drabenex.xmediator.core.domain.segmentation.stats.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.drabenex.xmediator.core.domain.segmentation.stats.SegmentationSessionConfiguration
import com.google.gson.Gson
import kotlinx.coroutines.flow.first

/** Keeps the segmentation configuration (as JSON) in the SDK's DataStore; DEFAULT until one is saved. */
internal class DataStoreSegmentationSessionConfigurationRepository(
    private val dataStore: DataStore<Preferences>,
) : SegmentationSessionConfigurationRepository {
    private val gson = Gson()

    /**
     * Reads one snapshot. A missing key, or JSON that Gson cannot parse, falls back to DEFAULT
     * instead of throwing.
     */
    override suspend fun getConfiguration(): SegmentationSessionConfiguration =
        dataStore.data.first()[KEY]
            ?.let { runCatching { gson.fromJson(it, SegmentationSessionConfiguration::class.java) }.getOrNull() }
            ?: SegmentationSessionConfiguration.DEFAULT

    override suspend fun saveConfiguration(config: SegmentationSessionConfiguration) {
        // The whole configuration is serialised and replaces the stored string; it is not merged
        // with the stored value.
        dataStore.edit { it[KEY] = gson.toJson(config) }
    }

    private companion object {
        val KEY = stringPreferencesKey("segmentation_session_configuration")
    }
}
