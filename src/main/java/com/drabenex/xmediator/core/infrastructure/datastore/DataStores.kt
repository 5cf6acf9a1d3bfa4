package com.drabenex.xmediator.core.infrastructure.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The SDK's preferences store (hosts, consent, remote config, mappings). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "xmediator")
