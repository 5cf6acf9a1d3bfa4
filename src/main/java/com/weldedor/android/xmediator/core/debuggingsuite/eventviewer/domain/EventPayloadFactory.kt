/*
 * Flattens what is known at an event into text fields of an EventPayload. When the load result or
 * the show details are missing, their keys are absent.
 */
package com.weldedor.android.xmediator.core.debuggingsuite.eventviewer.domain

import com.drabenex.xmediator.core.domain.fullscreen.ShowDetails
import com.drabenex.xmediator.core.domain.waterfall.entities.result.InternalLoadResult

/** Builds an event's payload from what is known when it happens. */
internal class EventPayloadFactory {
    fun build(internalLoadResult: InternalLoadResult? = null, showDetails: ShowDetails? = null): EventPayload {
        // Insertion order is kept, so load fields always come before show fields.
        val fields = LinkedHashMap<String, String?>()
        internalLoadResult?.let {
            fields["placement_id"] = it.placementId
            fields["waterfall_id"] = it.waterfallId
            fields["ad_type"] = it.adType.value
            fields["has_fill"] = it.hasSuccess.toString()
        }
        showDetails?.let {
            fields["time_to_show"] = it.timeToShow.toString()
            // When the ad has not closed, the key is still stored, holding null.
            fields["time_to_close"] = it.timeToClose?.toString()
            fields["error"] = it.error?.toString()
        }
        return EventPayload(fields)
    }
}
