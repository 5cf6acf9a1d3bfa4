/*
 * Inputs for one settings fetch: debug and force-refresh flags plus user properties, app details
 * and device data, all as read-only properties.
 */
package com.drabenex.xmediator.core.domain.initialization.settings

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.core.AppDetails
import com.drabenex.xmediator.core.domain.tracking.Device

class SettingsRequest(
    val debugMode: Boolean,
    val forceRefresh: Boolean,
    val userProperties: UserProperties,
    val appDetails: AppDetails,
    val device: Device
)
