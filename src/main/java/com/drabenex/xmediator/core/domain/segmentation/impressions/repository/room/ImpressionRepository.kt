/*
 * Turns Impression objects into Room rows and updates their duration through ImpressionDao,
 * mapping each ad type to a short code. Every DAO call is wrapped so that any Exception is logged
 * as a warning under the impressions category and swallowed, which leaves callers with no signal
 * of failure. The companion builds the text of those warnings.
 */
package com.drabenex.xmediator.core.domain.segmentation.impressions.repository.room

import com.drabenex.android.xmediator.device_properties.device.software.SoftwareDeviceProperties
import com.drabenex.xmediator.core.domain.segmentation.impressions.Impression
import com.drabenex.xmediator.core.domain.waterfall.entities.request.AdType
import com.drabenex.xmediator.core.utils.logging.Category
import com.drabenex.xmediator.core.utils.logging.XMediatorLogger

internal class ImpressionRepository(private val dao: ImpressionDao) {

    suspend fun insertImpression(impression: Impression) {
        try {
            dao.insert(
                ImpressionEntity(
                    id = impression.id,
                    sessionId = impression.sessionId,
                    date = impression.timestampMillis,
                    placementId = impression.placementId,
                    adType = when (impression.adType) {
                        // The when must cover every AdType, so adding an enum value forces a new
                        // code here.
                        AdType.BANNER -> "ban"
                        AdType.REWARDED -> "rew"
                        AdType.INTERSTITIAL -> "itt"
                        AdType.APP_OPEN -> "apo"
                    },
                    ecpm = impression.ecpm,
                    appAdSpace = impression.appAdSpace,
                    duration = null
                )
            )
        } catch (e: Exception) {
            XMediatorLogger.warning(Category.impressions) { addErrorMessage(e) }
        }
    }

    suspend fun updateDuration(id: String, duration: Long) {
        try {
            dao.updateDuration(id, duration)
        } catch (e: Exception) {
            XMediatorLogger.warning(Category.impressions) { updateDurationErrorMessage(e) }
        }
    }

    companion object {
        /**
         * e may be null; let passes it unchanged to exceptionMessage, which works on a builder
         * seeded with the fixed prefix.
         */
        fun addErrorMessage(e: Exception?) = e.let {
            SoftwareDeviceProperties.exceptionMessage(it, StringBuilder("Error adding impression: "))
        }

        fun updateDurationErrorMessage(e: Exception?) = e.let {
            SoftwareDeviceProperties.exceptionMessage(it, StringBuilder("Error updating duration: "))
        }
    }

}
