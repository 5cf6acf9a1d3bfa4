package com.weldedor.android.xmediator.core.debuggingsuite.debug

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Developer settings of the debugging suite, read from the SDK's DataStore. */
object DeveloperSettingsHelper {
    private val customCountryCodeKey = stringPreferencesKey("developer_settings_custom_country_code")

    /** A country to pose as in requests (the xcountry cookie), or null. */
    @Volatile
    var customCountryCode: String? = null
        private set

    fun setDataStore(dataStore: DataStore<Preferences>) {
        customCountryCode = runBlocking { dataStore.data.first()[customCountryCodeKey] }?.takeIf { it.isNotBlank() }
    }
}
