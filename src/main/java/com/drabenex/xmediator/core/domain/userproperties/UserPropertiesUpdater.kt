/*
 * Keeps the most recent user properties and passes each update on. updateUserProperties stores the
 * new value, logs it lazily under the initialization tag, and then forwards only the user id to
 * the mediation adapter update service.
 */
package com.drabenex.xmediator.core.domain.userproperties

import com.drabenex.xmediator.core.api.entities.UserProperties
import com.drabenex.xmediator.core.domain.initialization.utils.InitializationMessages
import com.drabenex.xmediator.core.domain.mediation.MediationAdapterUpdateService
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class UserPropertiesUpdater(
    private val mediationAdapterUpdateService: MediationAdapterUpdateService
) {

    /**
     * Holds a default UserProperties until the first update, and only this class can replace it.
     */
    var userProperties = UserProperties()
        private set

    fun updateUserProperties(properties: UserProperties) {
        userProperties = properties
        XMediatorLogger.info(InitializationMessages.tag) { describeUserProperties(properties) }
        mediationAdapterUpdateService.updateUserId(properties.userId)
    }

    companion object {
        private fun describeUserProperties(properties: UserProperties) = "Update userProperties: $properties"
    }
}
