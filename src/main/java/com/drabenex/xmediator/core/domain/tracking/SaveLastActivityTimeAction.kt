/*
 * Saves the current wall-clock time in milliseconds under the service's last activity key. It also
 * copies the same instant, as a Duration, into the service's preferences field.
 */
package com.drabenex.xmediator.core.domain.tracking

import androidx.datastore.preferences.core.edit
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal class SaveLastActivityTimeAction(
    private val service: GlobalStatService
) {
    suspend fun saveLastActivityTime() {
        val key = GlobalStatService.lastActivityTimeKey
        service.dataStore.edit { mutablePreferences ->
            val now = System.currentTimeMillis()
            mutablePreferences[key] = now
            // The field is set inside the edit transform, before DataStore persists the change,
            // and it uses the same instant that was written to the key.
            storeMutablePreferences(now.milliseconds)
        }
    }

    private fun storeMutablePreferences(preferences: Duration) {
        service.preferences = preferences
    }
}
