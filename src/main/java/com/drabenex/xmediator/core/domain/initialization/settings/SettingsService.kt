package com.drabenex.xmediator.core.domain.initialization.settings

/**
 * Fetches the pre-init settings once; the init request's server toggles apply only when no
 * settings (with their toggles) were loaded.
 */
internal interface SettingsService {
    val isFetched: Boolean
    suspend fun fetch()
    fun isLoaded(): Boolean = isFetched
    fun hasRemoteToggles(): Boolean = isFetched
}
