package com.drabenex.xmediator.core.domain.initialization.settings

import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.userproperties.UserPropertiesUpdater
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AppStatusProvider

/**
 * Builds the settings request from the start settings (test, verbose), the app, the device read at
 * that moment and the current user properties.
 */
internal class SettingsRequestBuilder(
    private val isTest: Boolean,
    private val isVerbose: Boolean,
    private val settings: AppDetails,
    private val deviceProvider: AppStatusProvider,
    private val userProperties: UserPropertiesUpdater,
) {
    suspend fun create(): SettingsRequest = SettingsRequest(
        debugMode = isTest,
        forceRefresh = isVerbose,
        userProperties = userProperties.userProperties,
        appDetails = settings,
        device = deviceProvider.getDevice(),
    )
}
