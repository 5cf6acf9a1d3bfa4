/*
 * Stores the test-device flag under one boolean preferences key and reads it back. Both calls
 * suspend, so they must run in a coroutine.
 */
package com.drabenex.xmediator.core.infrastructure.providers

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.drabenex.xmediator.core.domain.tracking.TestDeviceSettingsRepository
import com.drabenex.xmediator.core.domain.tracking.TrackingSettings
import kotlinx.coroutines.flow.first

/** The test-device flag in the SDK's DataStore; the last save wins. */
internal class DataStoreTestDeviceSettingsRepository(
    private val dataStore: DataStore<Preferences>,
) : TestDeviceSettingsRepository {

    /**
     * DataStore applies edit as a single transaction, so the stored flag is replaced as a whole.
     */
    override suspend fun save(settings: TrackingSettings) {
        dataStore.edit { preferences -> preferences[TEST_DEVICE_KEY] = settings.isTestDevice }
    }

    /**
     * first() takes the current snapshot and stops collecting. With no saved value, the device
     * counts as not a test device.
     */
    override suspend fun isTestDevice(): Boolean = dataStore.data.first()[TEST_DEVICE_KEY] ?: false

    companion object {
        /**
         * Renaming this key would leave flags stored under the old name unread, so they would read
         * as false.
         */
        val TEST_DEVICE_KEY = booleanPreferencesKey("is_test_device")
    }
}
