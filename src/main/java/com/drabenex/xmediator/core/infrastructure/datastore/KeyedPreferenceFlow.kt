/*
 * Exposes a Flow of the string stored under one preference key, emitting null while that key is
 * absent; each collection maps the upstream Preferences flow afresh.
 */
package com.drabenex.xmediator.core.infrastructure.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class KeyedPreferenceFlow(private val flow: Flow<Preferences>, private val key: String) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = flow.map { preferences ->
        preferences[stringPreferencesKey(key)]
    }.collect(collector)
}
